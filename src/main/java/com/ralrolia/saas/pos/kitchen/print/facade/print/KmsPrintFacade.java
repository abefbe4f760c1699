/*
 * Declares three KMS print endpoints, for takeout orders, kitchen summary tickets and stall
 * tickets, each taking its own request type and returning a Boolean result.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.KmsKitchenStallRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.KmsKitchenSummaryRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.KmsTakeoutRequest;

/**
 * No class-level mapping is declared, so each method writes its full path, all under
 * kitchen/print/kms.
 */
@RestController(module = "KITCHEN_MODULE")
public interface KmsPrintFacade {

    @RequestMapping(value = "kitchen/print/kms/takeout", describe = "kms打印外卖订单")
    CommonBizResult<Boolean> printTakeout(KmsTakeoutRequest request);

    @RequestMapping(value = "kitchen/print/kms/summary", describe = "kms打印厨总单")
    CommonBizResult<Boolean> printKitchenSummary(KmsKitchenSummaryRequest request);

    @RequestMapping(value = "kitchen/print/kms/stall", describe = "kms打印堂口单")
    CommonBizResult<Boolean> printKitchenStall(KmsKitchenStallRequest request);

}
