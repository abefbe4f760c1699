/*
 * Serializable Lombok bean with a fixed serialVersionUID, so it is not derived from the class
 * shape.
 */
package com.ralrolia.saas.pos.goods.dto;

import java.io.Serializable;
import lombok.Data;

/**
 * A SKU that is not on sale, with the reason.
 */
@Data
public class NonSellSkuInfo implements Serializable {

    private static final long serialVersionUID = 1L;
}
