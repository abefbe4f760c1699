/*
 * Response carrying a list of CookbookAndMealVoucherDTO entries from the client dto package. The
 * getter returns the stored list itself, so a caller's changes to that list show in this object.
 */
package com.ralrolia.saas.pos.goods.facade.response;

import com.ralrolia.saas.pos.goods.client.dto.CookbookAndMealVoucherDTO;

import java.util.List;

public class CookbookAndMealVoucherQueryResp {

    private List<CookbookAndMealVoucherDTO> cookbookAndMealVoucherInfo;

    public List<CookbookAndMealVoucherDTO> getCookbookAndMealVoucherInfo() {
        return cookbookAndMealVoucherInfo;
    }

    public void setCookbookAndMealVoucherInfo(List<CookbookAndMealVoucherDTO> cookbookAndMealVoucherInfo) {
        this.cookbookAndMealVoucherInfo = cookbookAndMealVoucherInfo;
    }
}
