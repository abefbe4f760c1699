/*
 * Contract for the asset discount trial calculation: an AssetDiscountCalculateReq goes in and an
 * AssetDiscountCalculateDTO comes back wrapped in CommonBizResult.
 */
package com.ralrolia.pos.promoprod.client.service;

import com.ralrolia.pos.promoprod.client.request.asset.AssetDiscountCalculateReq;
import com.ralrolia.pos.promoprod.client.response.asset.AssetDiscountCalculateDTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

/**
 * 资产优惠试算接口
 */
public interface AssetDiscountCalculateClient {

    CommonBizResult<AssetDiscountCalculateDTO> calculateAssetDiscount(AssetDiscountCalculateReq assetDiscountCalculateReq);
}
