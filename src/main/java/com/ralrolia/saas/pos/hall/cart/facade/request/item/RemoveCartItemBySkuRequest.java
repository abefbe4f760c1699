/*
 * Asks for the cart entries that match the given SKUs to be removed, within the scene named by
 * sceneCode. The source filter defaults to the code of OperateItemSourceType.ALL, so a request
 * that leaves it unset still sends that code.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.item;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.client.enums.OperateItemSourceType;
import com.ralrolia.saas.pos.hall.cart.facade.request.model.ItemSku;

import java.util.List;

public class RemoveCartItemBySkuRequest extends CartBaseRequest {

    /**
     * 场景
     */
    private String sceneCode;

    /**
     * SKUs to remove. No default is given, so this is null when unset.
     */
    private List<ItemSku> itemSkuList;

    /**
     * 清除商品来源
     */
    private String operateItemSourceType = OperateItemSourceType.ALL.getCode();

    public List<ItemSku> getItemSkuList() {
        return itemSkuList;
    }

    public void setItemSkuList(List<ItemSku> itemSkuList) {
        this.itemSkuList = itemSkuList;
    }

    /**
     * Overrides the inherited accessor so the scene code is read from this class's own field.
     */
    @Override
    public String getSceneCode() {
        return sceneCode;
    }

    /**
     * Writes only this class's field, matching the getter above. The two must stay paired, or set
     * and get would disagree.
     */
    @Override
    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public String getOperateItemSourceType() {
        return operateItemSourceType;
    }

    public void setOperateItemSourceType(String operateItemSourceType) {
        this.operateItemSourceType = operateItemSourceType;
    }
}
