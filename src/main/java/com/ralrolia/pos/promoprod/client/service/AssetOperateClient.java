package com.ralrolia.pos.promoprod.client.service;

import com.ralrolia.pos.promoprod.client.request.asset.AssetFreezeReq;
import com.ralrolia.pos.promoprod.client.request.asset.AssetRefundReq;
import com.ralrolia.pos.promoprod.client.request.asset.AssetUnfreezeReq;
import com.ralrolia.pos.promoprod.client.request.asset.AssetVerifyReq;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

/**
 * 资产操作接口
 */
public interface AssetOperateClient {

  /**
   * 冻结资产
   * @param assetFreezeReq
   * @return
   */
  CommonBizResult<Void> freezeAsset(AssetFreezeReq assetFreezeReq);

  /**
   * 解冻资产
   * @param assetUnfreezeReq
   * @return
   */
  CommonBizResult<Void> unfreezeAsset(AssetUnfreezeReq assetUnfreezeReq);

  /**
   * 核销资产
   * @param assetVerifyReq
   * @return
   */
  CommonBizResult<Void> verifyAsset(AssetVerifyReq assetVerifyReq);

  /**
   * 退款资产
   *
   * @param assetRefundReq
   * @return
   */
  CommonBizResult<Void> refundAsset(AssetRefundReq assetRefundReq);
}
