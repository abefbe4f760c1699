/*
 * Groups third-party asset objects of any type T under one asset mapping id and a shared asset
 * name, so results can be returned in a fixed grouped shape.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import java.util.List;

/**
 * 第三方资产分组
 * 便于返回指定结构的数据
 */
public class ThirdAssetsGroupDTO<T> {

    /**
     * 第三方资产id
     */
    private String assetMappingId;
    /**
     * 通用资产名称
     */
    private String assetName;

    /**
     * 第三方资产对象
     */
    private List<T> thirdAssetList;

    public String getAssetMappingId() {
        return assetMappingId;
    }

    public void setAssetMappingId(String assetMappingId) {
        this.assetMappingId = assetMappingId;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    /**
     * Returns the stored list itself, which is null until set; only the caller's choice of T fixes
     * the element type.
     */
    public List<T> getThirdAssetList() {
        return thirdAssetList;
    }

    public void setThirdAssetList(List<T> thirdAssetList) {
        this.thirdAssetList = thirdAssetList;
    }
}
