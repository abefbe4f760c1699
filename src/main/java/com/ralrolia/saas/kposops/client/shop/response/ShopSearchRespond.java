/*
 * Wraps the list of brief shop records that a keyword search returns.
 */
package com.ralrolia.saas.kposops.client.shop.response;

import com.ralrolia.saas.kposops.client.shop.dto.SimpleShopInfoDTO;

import java.util.List;

public class ShopSearchRespond {

    /**
     * An unset list stays null, which differs from an empty list. The getter returns the stored
     * list itself, so edits made through it change this object.
     */
    private List<SimpleShopInfoDTO> shopList;

    public List<SimpleShopInfoDTO> getShopList() {
        return shopList;
    }

    public void setShopList(List<SimpleShopInfoDTO> shopList) {
        this.shopList = shopList;
    }

    @Override
    public String toString() {
        return "ShopSearchRespond(super=" + super.toString()
                + ", shopList=" + this.getShopList()
                + ")";
    }
}
