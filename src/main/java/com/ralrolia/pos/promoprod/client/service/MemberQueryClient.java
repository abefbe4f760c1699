/*
 * Contract used from the promotion side to look up members and what they hold, with every result
 * wrapped in CommonBizResult. Lookups by id, card number, mobile, member code, pay code and login
 * info each return a single CustomerPropertyPromoDTO. General and by-name searches return lists of
 * CustomerPromoDTO. Other methods return level rules, vouchers, paged point and stored-value
 * flows, physical cards, aggregated assets, selectable flow types, recharge intention and a
 * member's promotion records.
 */
package com.ralrolia.pos.promoprod.client.service;

import com.ralrolia.pos.promoprod.ValidationSuccessDTO;
import com.ralrolia.pos.promoprod.base.PromoPage;
import com.ralrolia.pos.promoprod.card.PosPhysicalCardPromoDTO;
import com.ralrolia.pos.promoprod.client.request.base.BasePromoRequest;
import com.ralrolia.pos.promoprod.client.request.member.CardMemberQueryRequest;
import com.ralrolia.pos.promoprod.client.request.member.MemberAssetsAggregateQueryRequest;
import com.ralrolia.pos.promoprod.client.request.member.MemberLevelQueryRequest;
import com.ralrolia.pos.promoprod.client.request.member.MemberQueryByCodePromoRequest;
import com.ralrolia.pos.promoprod.client.request.member.MemberQueryByMobilePromoRequest;
import com.ralrolia.pos.promoprod.client.request.member.MemberQueryMemberByCardPromoRequest;
import com.ralrolia.pos.promoprod.client.request.member.MemberQueryMemberByIdPromoRequest;
import com.ralrolia.pos.promoprod.client.request.member.MemberQueryMemberByNamePromoRequest;
import com.ralrolia.pos.promoprod.client.request.member.MemberQueryPromoRequest;
import com.ralrolia.pos.promoprod.client.request.member.MemberQueryRechargeIntentionRequest;
import com.ralrolia.pos.promoprod.client.request.member.PageAccountFlowPromoRequest;
import com.ralrolia.pos.promoprod.client.request.member.PageFlowPromoRequest;
import com.ralrolia.pos.promoprod.client.request.member.QueryMemberAssetsByLoginRequest;
import com.ralrolia.pos.promoprod.client.request.member.QueryMemberByPayCodeRequest;
import com.ralrolia.pos.promoprod.client.request.member.VoucherQueryPromoRequest;
import com.ralrolia.pos.promoprod.client.request.promotion.QueryShopPromotionRecordByUserRequest;
import com.ralrolia.pos.promoprod.client.response.member.MemberAssetsAggregateQueryResponse;
import com.ralrolia.pos.promoprod.client.response.member.VoucherResponse;
import com.ralrolia.pos.promoprod.member.CustomerBasicInfoDTO;
import com.ralrolia.pos.promoprod.member.CustomerPromoDTO;
import com.ralrolia.pos.promoprod.member.CustomerPropertyPromoDTO;
import com.ralrolia.pos.promoprod.member.MemberLevelRulesDTO;
import com.ralrolia.pos.promoprod.member.MemberPayOffFlowTypeDTO;
import com.ralrolia.pos.promoprod.member.MemberRechargeIntentionDTO;
import com.ralrolia.pos.promoprod.member.PointFlowPromoDTO;
import com.ralrolia.pos.promoprod.member.PromotionDiscountRecordDTO;
import com.ralrolia.pos.promoprod.member.RechargeFlowPromoDTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

import java.util.List;

/***
 * 营销侧查询会员Client
 */
public interface MemberQueryClient {

    /**
     * Level rules come back as a list, so an empty list is a valid answer.
     */
    CommonBizResult<List<MemberLevelRulesDTO>> listLevelRules(MemberLevelQueryRequest request);

    /**
     * This method and queryMemberById take the same request, but this one returns the narrower
     * CustomerBasicInfoDTO instead of the property DTO.
     */
    CommonBizResult<CustomerBasicInfoDTO> queryMemberBasicInfoById(MemberQueryMemberByIdPromoRequest request);

    /**
     * CustomerPropertyPromoDTO is also the return type of the card-number, mobile, code, pay-code
     * and login lookups, so callers can treat their results the same way.
     */
    CommonBizResult<CustomerPropertyPromoDTO> queryMemberById(MemberQueryMemberByIdPromoRequest request);

    CommonBizResult<CustomerPropertyPromoDTO> queryMemberByCardNo(MemberQueryMemberByCardPromoRequest request);

    /**
     * queryMember, queryCardMember and queryMemberByName return lists, so one search can match
     * zero, one or several customers.
     */
    CommonBizResult<List<CustomerPromoDTO>> queryMember(MemberQueryPromoRequest request);

    CommonBizResult<List<CustomerPromoDTO>> queryCardMember(CardMemberQueryRequest request);

    CommonBizResult<CustomerPropertyPromoDTO> queryByMobile(MemberQueryByMobilePromoRequest request);

    /**
     * Takes the same request as queryByMobile but returns ValidationSuccessDTO instead of member
     * data, for an existence check only.
     */
    CommonBizResult<ValidationSuccessDTO> isMemberExistsByMobile(MemberQueryByMobilePromoRequest request);

    CommonBizResult<CustomerPropertyPromoDTO> queryByCodeOrg(MemberQueryByCodePromoRequest request);

    CommonBizResult<VoucherResponse> listVoucher(VoucherQueryPromoRequest request);

    CommonBizResult<List<CustomerPromoDTO>> queryMemberByName(MemberQueryMemberByNamePromoRequest request);

    /**
     * pointFlow and storeFlows return pages wrapped in PromoPage, but they take different request
     * types: PageFlowPromoRequest here and PageAccountFlowPromoRequest for stored-value flows.
     */
    CommonBizResult<PromoPage<PointFlowPromoDTO>> pointFlow(PageFlowPromoRequest request);

    CommonBizResult<PromoPage<RechargeFlowPromoDTO>> storeFlows(PageAccountFlowPromoRequest request);

    /**
     * Reuses the by-id request and returns the member's physical cards as a list, which may be
     * empty.
     */
    CommonBizResult<List<PosPhysicalCardPromoDTO>> queryMemberCardsById(MemberQueryMemberByIdPromoRequest request);

    CommonBizResult<CustomerPropertyPromoDTO> queryMemberByPayCode(QueryMemberByPayCodeRequest request);

    CommonBizResult<CustomerPropertyPromoDTO> queryMemberByLoginInfo(QueryMemberAssetsByLoginRequest request);

    /**
     * 查询用户转入当前的资产，合并返回
     *
     * @param request 用户信息
     * @return 资产信息
     */
    CommonBizResult<MemberAssetsAggregateQueryResponse> queryMemberAssets(MemberAssetsAggregateQueryRequest request);

    /**
     * 查询用户可查询流水条目列表
     * @return 可选流水条目列表
     */
    CommonBizResult<List<MemberPayOffFlowTypeDTO>> queryFlowTypes(BasePromoRequest request);

    /**
     * 查询用户充值意向
     *
     * @param request 用户信息
     * @return 用户充值意向信息
     */
    CommonBizResult<MemberRechargeIntentionDTO> queryMemberRechargeIntention(MemberQueryRechargeIntentionRequest request);

    /**
     * 查询会员某天的销售记录
     * @param request
     * @return
     */
    CommonBizResult<List<PromotionDiscountRecordDTO>> queryShopPromotionRecordByUser(QueryShopPromotionRecordByUserRequest request);

}
