/*
 * Holds one flag for whether printing is forced after the store closes when ingredients near
 * expiry. getDefault returns a new instance with the flag set to false.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Data;

@Data
public class EffectiveDateDTO {

    /**
     * 当前门店下机器临期食材。关闭门店后，是否强制打单 默认不选中
     */
    private Boolean closeStoreAfterSuppliesWarn;


    public static EffectiveDateDTO getDefault() {
        EffectiveDateDTO electronicInvoiceSettingDTO = new EffectiveDateDTO();
        electronicInvoiceSettingDTO.setCloseStoreAfterSuppliesWarn(Boolean.FALSE);

        return electronicInvoiceSettingDTO;
    }
}
