/*
 * Describes where something applies: a flag for nationwide effect and a list of specific shop ids.
 */
package com.ralrolia.pos.promoprod.client.response.card;

import java.util.List;

public class SuitShopInfoDTO {
    /**
     * 是否全国生效
     */
    private Boolean allFlag;

    /**
     * 指定门店列表
     */
    private List<String> shopIds;

    public Boolean getAllFlag() {
        return allFlag;
    }

    public void setAllFlag(Boolean allFlag) {
        this.allFlag = allFlag;
    }

    /**
     * The flag and the list are set independently. Nothing here decides which one wins when
     * allFlag is true and shopIds is also filled.
     */
    public List<String> getShopIds() {
        return shopIds;
    }

    public void setShopIds(List<String> shopIds) {
        this.shopIds = shopIds;
    }
}
