/*
 * Declares the kitchen-module remote interface for printing tickets: expiry stickers (print and
 * cancel), advance orders, deposit vouchers and deposit refund vouchers. Each method takes its own
 * request type and answers with a CommonBizResult wrapping a Boolean, while the implementation
 * sits behind the interface.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.advance.PrintAdvanceOrderRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.deposit.PrintDepositRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.deposit.PrintRefundDepositRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.expiry.CancelExpiryStickRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.expiry.PrintExpiryStickRequest;

/**
 * Registers the interface under the kitchen module, with /kitchen/print/ticket as its shared
 * mapping.
 */
@RestController(module = "KITCHEN_MODULE")
@RequestMapping("/kitchen/print/ticket")
public interface PrintTicketFacade {

    @RequestMapping(value = "/printExpiryStick",describe = "效期贴打印")
    CommonBizResult<Boolean> printExpiryStick(PrintExpiryStickRequest printExpiryStickRequest);

    /**
     * Counterpart of printExpiryStick, though nothing declared here ties a cancel to an earlier
     * print.
     */
    @RequestMapping(value = "/cancelExpiryStick",describe = "取消效期贴打印")
    CommonBizResult<Boolean> cancelExpiryStick(CancelExpiryStickRequest cancelExpiryStickRequest);

    @RequestMapping(value = "/printAdvanceOrder", describe = "预订单打印")
    CommonBizResult<Boolean> printAdvanceOrder(PrintAdvanceOrderRequest printAdvanceOrderRequest);

    /**
     * Prints the deposit voucher, and printRefundDeposit prints the matching refund voucher.
     */
    @RequestMapping(value = "/printDeposit", describe = "订金凭证打印")
    CommonBizResult<Boolean> printDeposit(PrintDepositRequest printDepositRequest);

    @RequestMapping(value = "/printRefundDeposit", describe = "退订金凭证打印")
    CommonBizResult<Boolean> printRefundDeposit(PrintRefundDepositRequest printRefundDepositRequest);
}
