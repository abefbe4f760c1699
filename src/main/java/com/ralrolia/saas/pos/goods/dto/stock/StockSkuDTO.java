/*
 * Lombok-generated bean for a SKU's id, name, dish type and BigDecimal quantity. The subList field
 * nests child items of this same type.
 */
package com.ralrolia.saas.pos.goods.dto.stock;

import com.ralrolia.saas.pos.goods.dto.AbstractBaseDTO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class StockSkuDTO extends AbstractBaseDTO {
    private String skuId;
    private String skuName;
    private String dishType;
    private BigDecimal quantity;

    private List<StockSkuDTO> subList;
}
