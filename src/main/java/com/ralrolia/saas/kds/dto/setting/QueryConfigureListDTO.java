package com.ralrolia.saas.kds.dto.setting;

import com.ralrolia.saas.pos.kds.prod.dto.setting.ConfigureDTO;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>
 * 查询通用配置列表返回信息
 * </p>
 */
@Getter
@Setter
@ToString(callSuper = true)
public class QueryConfigureListDTO {

    /**
     * 参数配置列表
     */
    private List<ConfigureDTO> configureList;

}
