/*
 * Holds whether group-purchase orders are accepted automatically. build passes the given value
 * through unchanged, so a null argument yields a null flag.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Data;

@Data
public class GroupPurchaseAcceptOrderSettingDTO {

    /**
     * 是否自动接单
     */
    private Boolean autoAccept;

    public static GroupPurchaseAcceptOrderSettingDTO build(Boolean autoAcceptConfig) {
        GroupPurchaseAcceptOrderSettingDTO dto = new GroupPurchaseAcceptOrderSettingDTO();
        dto.setAutoAccept(autoAcceptConfig);
        return dto;
    }
}
