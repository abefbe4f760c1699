/*
 * Declares print endpoints for stored-value member documents: recharge slips, recharge refund
 * slips, supplementary recharge records and supplementary consumption deductions. Each takes its
 * own request type and returns a Boolean CommonBizResult.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.RechargeRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.RefundRechargeRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.RepairConsumeRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.RepairRechargeRequest;

/**
 * No class-level mapping is declared, so every method value repeats the kitchen/print/member
 * prefix; a new endpoint keeps that prefix only by writing it out the same way.
 */
@RestController(module = "KITCHEN_MODULE")
public interface MemberRechargeFacade {
    /**
     * 储值充值
     * @return
     */
    @RequestMapping(value = "kitchen/print/member/recharge", describe = "储值充值")
    CommonBizResult<Boolean> recharge(RechargeRequest rechargeRequest);

    /**
     * 储值退款单打印
     * @param refundRechargeRequest
     * @return
     */
    @RequestMapping(value = "kitchen/print/member/refundRecharge", describe = "储值退款单")
    CommonBizResult<Boolean> refundRecharge(RefundRechargeRequest refundRechargeRequest);

    /**
     * 补录单打印
     * @param repairRechargeRequest
     * @return
     */
    @RequestMapping(value = "kitchen/print/member/repairRecharge", describe = "补录储值单")
    CommonBizResult<Boolean> repairRecharge(RepairRechargeRequest repairRechargeRequest);

    /**
     * 补录单补扣储值消费单
     * @param repairConsumeRequest
     * @return
     */
    @RequestMapping(value = "kitchen/print/member/repairConsume", describe = "补扣储值消费单")
    CommonBizResult<Boolean> repairConsume(RepairConsumeRequest repairConsumeRequest);
}
