/*
 * Declares report printing endpoints, one per report kind: third-party reconciliation, business,
 * item sales, receipt statistics, abnormal item details and a generic report data call. Every
 * method takes the same ReportRequest and returns a Boolean CommonBizResult, so the request shape
 * does not tell the reports apart; the method called does.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.ReportRequest;

/**
 * Paths are written in full under kitchen/print/report, since no class-level mapping is declared.
 */
@RestController(module = "KITCHEN_MODULE")
public interface PrintReportFacade {

    /**
     * 第三方对账单
     * @return
     */
    @RequestMapping(value = "kitchen/print/report/third", describe = "第三方对账单")
    CommonBizResult<Boolean> printThird(ReportRequest request);


    /**
     * 第三方对账单
     * @return
     */
    @RequestMapping(value = "kitchen/print/report/business", describe = "第三方对账单")
    CommonBizResult<Boolean> printBusiness(ReportRequest request);



    /**
     * 商品销售统计表
     * @return
     */
    @RequestMapping(value = "kitchen/print/report/dishSale", describe = "商品销售统计表")
    CommonBizResult<Boolean> printDishSale(ReportRequest request);



    /**
     * 收款统计报表
     * @return
     */
    @RequestMapping(value = "kitchen/print/report/receipt", describe = "收款统计报表")
    CommonBizResult<Boolean> printReceipt(ReportRequest request);


    /**
     * 异常商品明细单
     * @return
     */
    @RequestMapping(value = "kitchen/print/report/refundDish", describe = "异常商品明细单")
    CommonBizResult<Boolean> printRefundDish(ReportRequest request);



    /**
     * 打印报表
     * @return
     */
    @RequestMapping(value = "kitchen/print/report/data", describe = "打印报表")
    CommonBizResult<Boolean> printReportData(ReportRequest request);

}
