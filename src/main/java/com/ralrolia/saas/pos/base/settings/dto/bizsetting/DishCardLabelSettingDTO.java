/*
 * Holds dish card label switches as a map and plugs into the AbstractSettingConfig contract. That
 * contract covers validation, a default instance and whether incremental update is supported.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.utils.AssertUtils;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Map;

/**
 * 菜品卡片设置数据DTO
 */
@Getter
@Setter
@ToString(callSuper = true)
public class DishCardLabelSettingDTO extends AbstractSettingConfig {
    /**
     * 菜品卡片配置
     */
    private Map<String, Boolean> switchMap;


    /**
     * 参数校验
     */
    @Override
    public void paramValidate() {
        // Only a null map is rejected; an empty map passes.
        AssertUtils.isNotNull(this.switchMap, CommonErrorCode.ILLEGAL_PARAMETERS, "switchMap不能为空");
    }

    /**
     * 默认配置，switchMap 置为空
     */
    @Override
    public AbstractSettingConfig getDefaultSettingConfig(BaseRequest baseRequest) {
        // The default ignores baseRequest and leaves switchMap null, which paramValidate would
        // reject.
        DishCardLabelSettingDTO dishCardLabelSettingDTO = new DishCardLabelSettingDTO();
        dishCardLabelSettingDTO.setSwitchMap(null);
        return dishCardLabelSettingDTO;
    }

    /**
     * Returns false for every instance.
     */
    @Override
    public boolean supportIncUpdate() {
        return Boolean.FALSE;
    }
}
