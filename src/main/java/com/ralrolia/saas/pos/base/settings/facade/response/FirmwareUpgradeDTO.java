/*
 * Lombok @Data bean carrying a single printer ID, with generated accessors, equals, hashCode and
 * toString.
 */
package com.ralrolia.saas.pos.base.settings.facade.response;

import lombok.Data;

@Data
public class FirmwareUpgradeDTO {

    /**
     * 打印机ID
     */
    private String printerId;
}
