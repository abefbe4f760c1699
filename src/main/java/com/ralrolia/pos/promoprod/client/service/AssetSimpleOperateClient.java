package com.ralrolia.pos.promoprod.client.service;

import com.ralrolia.pos.promoprod.client.request.asset.QueryVoucherAssetFlowRequest;
import com.ralrolia.pos.promoprod.client.request.asset.simple.AssetRefundSimpleReq;
import com.ralrolia.pos.promoprod.client.request.asset.simple.AssetVerifySimpleReq;
import com.ralrolia.pos.promoprod.client.request.asset.simple.FreezeAssetSimpleReq;
import com.ralrolia.pos.promoprod.client.request.asset.simple.UnFreezeAssetSimpleReq;
import com.ralrolia.pos.promoprod.client.response.asset.QueryVoucherAssetFlowDTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

/**
 * 资产操作接口 -- 精简
 */
public interface AssetSimpleOperateClient {

  /**
   * 核销资产
   *
   * @param assetVerifyReq
   * @return
   */
  CommonBizResult<Void> verifyAsset(AssetVerifySimpleReq assetVerifyReq);

  /**
   * 退款资产
   *
   * @param assetRefundReq
   * @return
   */
  CommonBizResult<Void> refundAsset(AssetRefundSimpleReq assetRefundReq);

  /**
   * 冻结资产
   *
   * @param freezeAssetSimpleReq
   * @return
   */
  CommonBizResult<Void> freezeAsset(FreezeAssetSimpleReq freezeAssetSimpleReq);

  /**
   * 解冻资产
   * @param unFreezeAssetSimpleReq
   * @return
   */
  CommonBizResult<Void> unFreezeAsset(UnFreezeAssetSimpleReq unFreezeAssetSimpleReq);

  /**
   * 查询资产流水（目前仅支持卡券）
   * @param queryVoucherAssetFlowRequest
   * @return
   */
  CommonBizResult<QueryVoucherAssetFlowDTO> queryVoucherAssetFlow(QueryVoucherAssetFlowRequest queryVoucherAssetFlowRequest);
}
