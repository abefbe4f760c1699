/*
 * Declares the remote contract for deposit Eticket operations: binding an Eticket, binding one to
 * a booking order, listing Etickets, paying with one and undoing that payment. Each call takes a
 * single dedicated request object and returns its payload wrapped in a CommonBizResult. The
 * interface itself holds no state.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.deposit.DepositEticketDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.request.deposit.DepositEticketBindByBookingOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.deposit.DepositEticketBindRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.deposit.DepositEticketPayRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.deposit.DepositEticketQueryListRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.deposit.DepositEticketUndoPayRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.response.deposit.DepositEticketBindByBookingOrderResponse;
import com.ralrolia.saas.pos.hall.order.prod.client.response.deposit.DepositEticketBindResponse;
import com.ralrolia.saas.pos.hall.order.prod.client.response.deposit.DepositEticketPayResponse;
import com.ralrolia.saas.pos.hall.order.prod.client.response.deposit.DepositEticketUndoPayResponse;

import java.util.List;

/**
 * There are five operations. queryList is the only one that returns a list, of DepositEticketDTO.
 * bind, pay, undoPay and bindByBookingOrder each return their own response type from the deposit
 * response package inside CommonBizResult, so each caller reads a type shaped for that single
 * operation.
 */
public interface DepositEticketClient {

    /**
     * 预付E席绑定
     *
     * @param request
     * @return
     */
    CommonBizResult<DepositEticketBindResponse> bind(DepositEticketBindRequest request);

    /**
     * 查询预付E席列表
     *
     * @param request
     * @return
     */
    CommonBizResult<List<DepositEticketDTO>> queryList(DepositEticketQueryListRequest request);

    /**
     * E席支付
     *
     * @param request
     * @return
     */
    CommonBizResult<DepositEticketPayResponse> pay(DepositEticketPayRequest request);

    /**
     * E席撤销支付
     *
     * @param request
     * @return
     */
    CommonBizResult<DepositEticketUndoPayResponse> undoPay(DepositEticketUndoPayRequest request);

    /**
     * E席绑定订单
     *
     * @param request
     * @return
     */
    CommonBizResult<DepositEticketBindByBookingOrderResponse> bindByBookingOrder(DepositEticketBindByBookingOrderRequest request);

}
