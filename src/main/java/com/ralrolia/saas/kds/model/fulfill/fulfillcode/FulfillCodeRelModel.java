/*
 * Links a fulfillment code, by its id, to one kitchen order item id, on top of BaseModel's fields.
 */
package com.ralrolia.saas.kds.model.fulfill.fulfillcode;

import com.ralrolia.saas.kds.model.BaseModel;

import lombok.Data;

@Data
public class FulfillCodeRelModel extends BaseModel {

    private String fulfillCodeId;

    private String kitchenOrderItemId;

    public FulfillCodeRelModel() {
    }

}
