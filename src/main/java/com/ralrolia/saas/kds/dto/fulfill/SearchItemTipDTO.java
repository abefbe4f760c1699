/*
 * One search suggestion: an item name, its quantity and an index string.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class SearchItemTipDTO {

    private String itemName;

    private BigDecimal itemNum;

    private String itemNameIndex;

}
