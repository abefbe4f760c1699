/*
 * Holds a fulfillment code with its product name and item quantity on top of BaseModel's fields;
 * Lombok generates accessors.
 */
package com.ralrolia.saas.kds.model.fulfill.fulfillcode;

import com.ralrolia.saas.kds.model.BaseModel;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class FulfillCodeModel extends BaseModel {

    private String code;

    private String spuName;

    private BigDecimal itemNum;

    public FulfillCodeModel() {
    }
}
