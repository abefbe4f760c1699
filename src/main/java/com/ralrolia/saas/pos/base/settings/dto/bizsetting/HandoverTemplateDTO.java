/*
 * Wraps a handover template as one opaque string in templateData, inheriting the common
 * biz-setting fields.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@Data
public class HandoverTemplateDTO extends BaseBizSettingDTO{

    /**
     * 业务数据
     */
    private String templateData;

    /**
     * 获取默认配置
     */
    public static HandoverTemplateDTO getDefault(){
        // No field is set, so templateData in the default is null.
        HandoverTemplateDTO handoverTemplateDTO = new HandoverTemplateDTO();
        return handoverTemplateDTO;
    }
}
