/*
 * Groups level buckets under one level type, each ShopLevelDTO giving a shop count, a description
 * and a value range.
 */
package com.ralrolia.saas.kposops.client.biz.dto;

import lombok.ToString;

import java.util.List;

@ToString(callSuper = true)
public class LevelDTO {
    private String levelType;
    private String levelTypeDesc;
    /**
     * Bucket entries for this level type, with no default assigned, so a caller reading it before
     * setList gets null rather than an empty list.
     */
    private List<ShopLevelDTO> list;

    public String getLevelType() {
        return levelType;
    }

    public String getLevelTypeDesc() {
        return levelTypeDesc;
    }

    public List<ShopLevelDTO> getList() {
        return list;
    }

    public void setLevelType(String levelType) {
        this.levelType = levelType;
    }

    public void setLevelTypeDesc(String levelTypeDesc) {
        this.levelTypeDesc = levelTypeDesc;
    }

    public void setList(List<ShopLevelDTO> list) {
        this.list = list;
    }
}
