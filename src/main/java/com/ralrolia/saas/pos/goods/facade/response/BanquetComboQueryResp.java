/*
 * Response holding only a list of BanquetComboDTO records. With no toString of its own, logging it
 * shows Object's class name and hash code.
 */
package com.ralrolia.saas.pos.goods.facade.response;

import com.ralrolia.saas.pos.goods.dto.cookbook.BanquetComboDTO;

import java.util.List;

/**
 * 餐段，餐标response
 */
public class BanquetComboQueryResp {

    private List<BanquetComboDTO> banquetComboList;

    public List<BanquetComboDTO> getBanquetComboList() {
        return banquetComboList;
    }

    public void setBanquetComboList(List<BanquetComboDTO> banquetComboList) {
        this.banquetComboList = banquetComboList;
    }
}
