/*
 * Response carrying a list of PrintCategoryDTO entries, with a plain getter and setter and no
 * toString override.
 */
package com.ralrolia.saas.pos.goods.facade.response;

import com.ralrolia.saas.pos.goods.dto.PrintCategoryDTO;

import java.util.List;

public class PrintCategoryQueryResp {

    private List<PrintCategoryDTO> printCategoryList;

    public List<PrintCategoryDTO> getPrintCategoryList() {
        return printCategoryList;
    }

    public void setPrintCategoryList(List<PrintCategoryDTO> printCategoryList) {
        this.printCategoryList = printCategoryList;
    }
}
