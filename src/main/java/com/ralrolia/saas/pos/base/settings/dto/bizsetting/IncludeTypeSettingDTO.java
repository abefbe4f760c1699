package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 标准版包含的业务类型
 *
 */
@Getter
@Setter
@ToString(callSuper = true)
public class IncludeTypeSettingDTO extends CommonSettingDTO{

    /**
     * 一级节点
     */
    private String type;

    /**
     * 二级节点
     */
    private String subType;

    /**
     * 三级节点
     */
    private String thirdType;

}
