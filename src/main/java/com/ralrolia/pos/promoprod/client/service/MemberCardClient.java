/*
 * Cashier-side contract for member cards: it submits an order, lists a customer's cards and lists
 * a shop's card templates, and wraps each result in CommonBizResult. All three methods are marked
 * @Deprecated, so any call to them draws a compiler warning.
 */
package com.ralrolia.pos.promoprod.client.service;

import com.ralrolia.pos.promoprod.client.request.card.CardInstanceQueryRequest;
import com.ralrolia.pos.promoprod.client.request.card.CardTemplateQueryRequest;
import com.ralrolia.pos.promoprod.client.request.card.SubmitOrderRequest;
import com.ralrolia.pos.promoprod.client.response.card.CardDTO;
import com.ralrolia.pos.promoprod.client.response.card.CardTemplateDTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

import java.util.List;

/**
 * 收银用
 * <p>
 * 会员卡Client
 */
public interface MemberCardClient {

    @Deprecated
    CommonBizResult<String> submitOrder(SubmitOrderRequest request);

    @Deprecated
    CommonBizResult<List<CardDTO>> listCardsByCustomer(CardInstanceQueryRequest request);

    @Deprecated
    CommonBizResult<List<CardTemplateDTO>> listShopCardTemplate(CardTemplateQueryRequest request);

}
