package com.ralrolia.saas.pos.hall.cart.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.cart.client.promo.MemberLoginInRequest;
import com.ralrolia.saas.pos.hall.cart.client.promo.request.MemberOfflineConsultRequest;
import com.ralrolia.saas.pos.hall.cart.client.promo.request.PreSetOptimalPromoRequest;
import com.ralrolia.saas.pos.hall.cart.client.promo.request.QueryMemberInfoRequest;
import com.ralrolia.saas.pos.hall.cart.client.promo.request.QueryMemberOfflineSwitchRequest;
import com.ralrolia.saas.pos.hall.cart.client.promo.request.SetCartPromoRequest;
import com.ralrolia.saas.pos.hall.cart.client.promo.response.MemberOfflineConsultResponse;
import com.ralrolia.saas.pos.hall.cart.client.promo.response.PreSetOptimalPromoResponse;
import com.ralrolia.saas.pos.hall.cart.client.promo.response.QueryMemberOfflineSwitchResponse;
import com.ralrolia.saas.pos.hall.cart.client.promo.response.SetCartPromoResponse;
import com.ralrolia.saas.pos.hall.cart.client.promo.response.SettleMemberLoginOutRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.BatchCancelPromoRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.CancelPromoRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.RevertThirdPromoRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.SetPromoActionRequest;
import com.ralrolia.saas.pos.hall.cart.client.response.CartCompleteInfo;
import com.ralrolia.saas.pos.hall.cart.client.response.QueryMemberInfoResponse;
import com.ralrolia.saas.pos.hall.cart.client.response.RevertThirdPromoResponse;
import com.ralrolia.saas.pos.hall.cart.client.response.member.MemberLoginResponse;

/**
 * @Description 购物车促销管理
 */
public interface CartPromoManagerClient {

    // 批量取消促销
    CommonBizResult<CartCompleteInfo> batchCancelPromo(BatchCancelPromoRequest request);

    // 取消品项促销
    CommonBizResult<CartCompleteInfo> cancelPromo(CancelPromoRequest request);

    // 切换促销
    CommonBizResult<CartCompleteInfo> setPromoAction(SetPromoActionRequest request);

    // 回退第三方促销
    CommonBizResult<RevertThirdPromoResponse> revertThirdPromo(RevertThirdPromoRequest request);

    // 购物车会员登录
    CommonBizResult<CartCompleteInfo> memberLoginIn(MemberLoginInRequest request);

    // 购物车会员登录
    CommonBizResult<MemberLoginResponse> memberLoginV2(MemberLoginInRequest request);

    // 购物车会员登出
    CommonBizResult<CartCompleteInfo> memberLoginOut(SettleMemberLoginOutRequest request);

    // 离线会员咨询
    CommonBizResult<MemberOfflineConsultResponse> memberOfflineConsult(MemberOfflineConsultRequest request);

    // 查询开关
    CommonBizResult<QueryMemberOfflineSwitchResponse> queryItemLimitSwitch(QueryMemberOfflineSwitchRequest request);

    // 设置购物车促销
    CommonBizResult<SetCartPromoResponse> setCartPromo(SetCartPromoRequest request);

    // 预设置最优促销
    CommonBizResult<PreSetOptimalPromoResponse> preSetOptimalPromo(PreSetOptimalPromoRequest request);

    // 联网查询会员信息
    CommonBizResult<QueryMemberInfoResponse> queryMemberInfoOnline(QueryMemberInfoRequest queryMemberInfoViewRequest);

}
