package com.ralrolia.pos.promoprod.client.service;

import com.ralrolia.pos.promoprod.client.request.point.DecreasePointReverseRequest;
import com.ralrolia.pos.promoprod.client.request.point.PreDecreaseAndReversePointRequest;
import com.ralrolia.pos.promoprod.client.request.point.PreDecreasePointRequest;
import com.ralrolia.pos.promoprod.client.request.point.PreDecreasePointReverseRequest;
import com.ralrolia.pos.promoprod.client.request.point.PreDecreaseToDecreaseRequest;
import com.ralrolia.pos.promoprod.client.request.point.QueryPointAccountRequest;
import com.ralrolia.pos.promoprod.client.request.point.QueryPreDecreaseRequest;
import com.ralrolia.pos.promoprod.client.response.point.MemberAccountPointInfo;
import com.ralrolia.pos.promoprod.client.response.point.PointPreDecreaseDTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

/**
 * 会员 - 积分相关
 *
 */
public interface MemberPointClient {

  /**
   * 取消积分预扣单
   *
   * @param request
   * @return
   */
  CommonBizResult<Void> preDecreasePointReverse(PreDecreasePointReverseRequest request);

  /**
   * 扣减积分并记录积分预处理流水
   *
   * @param request
   * @return
   */
  CommonBizResult<String> preDecreaseToDecrease(PreDecreaseToDecreaseRequest request);

  /**
   * 积分退款并记录积分相关流水
   *
   * @param request
   * @return
   */
  CommonBizResult<String> decreasePointReverse(DecreasePointReverseRequest request);

  /**
   * 积分预退款流水
   *
   * @param request
   * @return
   */
  CommonBizResult<String> preDecreaseAndReversePoint(PreDecreaseAndReversePointRequest request);

  /**
   * 积分预扣流水
   * @param request
   * @return
   */
  CommonBizResult<String> preDecreasePoint(PreDecreasePointRequest request);


  /**
   * 查询会员积分账户信息
   */
  CommonBizResult<MemberAccountPointInfo> queryPointInfo(QueryPointAccountRequest request);

  /**
   * 积分预扣查询
   */
  CommonBizResult<PointPreDecreaseDTO> queryPreDecrease(QueryPreDecreaseRequest queryPreDecreaseRequest);
}
