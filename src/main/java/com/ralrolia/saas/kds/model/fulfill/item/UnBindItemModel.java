/*
 * Holds kitchen order item ids together with the spu id and name for unbinding.
 */
package com.ralrolia.saas.kds.model.fulfill.item;

import lombok.Data;

import java.util.List;

@Data
public class UnBindItemModel {

    private List<String> kitchenOrderItemIdList;

    private String spuId;

    private String spuName;
}
