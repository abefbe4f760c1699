/*
 * Carries a single barCode string; other agreement data is not held here.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting;

import lombok.Data;

/**
 * Supply agreement (renewal) info; stored as JSON under KDS_AGREEMENT_INFO, read back by barCode.
 */
@Data
public class SupplyAgreeDTO {

    private String barCode;
}
