/*
 * Describes a character replacement scheme: a map of replacement pairs, white and black lists of
 * shop ids, and an allShop flag. The class only stores these values and applies no replacement or
 * shop filtering itself, so how the lists and the flag combine is decided by the code that reads
 * them.
 */
package com.ralrolia.saas.pos.goods.model;

import java.util.List;
import java.util.Map;

public class SpecialCharSchemeModel {

    /**
     * 字符替换关系
     */
    private Map<String, String> replaceCharMap;

    private List<String> whiteShopIdList;

    private List<String> blackShopIdList;

    /**
     * A primitive boolean, so it is false until set, while the list fields stay null until set.
     */
    private boolean allShop;

    public Map<String, String> getReplaceCharMap() {
        return replaceCharMap;
    }

    public void setReplaceCharMap(Map<String, String> replaceCharMap) {
        this.replaceCharMap = replaceCharMap;
    }

    public List<String> getWhiteShopIdList() {
        return whiteShopIdList;
    }

    public void setWhiteShopIdList(List<String> whiteShopIdList) {
        this.whiteShopIdList = whiteShopIdList;
    }

    public List<String> getBlackShopIdList() {
        return blackShopIdList;
    }

    public void setBlackShopIdList(List<String> blackShopIdList) {
        this.blackShopIdList = blackShopIdList;
    }

    public boolean isAllShop() {
        return allShop;
    }

    public void setAllShop(boolean allShop) {
        this.allShop = allShop;
    }
}
