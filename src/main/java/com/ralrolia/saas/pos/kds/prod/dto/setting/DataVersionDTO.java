/*
 * Holds one Long version number, null when the cloud sent none.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting;

import lombok.Data;

/**
 * Cloud data version of the shop's KDS settings (queryDataVersion).
 */
@Data
public class DataVersionDTO {

    private Long version;
}
