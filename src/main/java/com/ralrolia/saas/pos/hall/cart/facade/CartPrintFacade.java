/*
 * Declares the printing and QR-code endpoints for a cart: printing a pre-checkout receipt, with or
 * without a member-price check first, generating a pre-checkout QR code, and printing the
 * guest-view and evaluation receipts. Every method takes a single request object, returns its
 * result wrapped in CommonBizResult, and is tagged with the DINNER business format and the ORDER
 * domain. The interface only declares these methods, so all behaviour comes from whatever
 * implements it.
 */
package com.ralrolia.saas.pos.hall.cart.facade;

import com.ralrolia.saas.pos.amf.client.annotation.Ability;
import com.ralrolia.saas.pos.amf.client.enums.BizDomainEnum;
import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.BusinessFormatEnum;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.hall.cart.facade.request.print.CartPrintPreCheckoutReceiptRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.print.CartPrintPreEvaluateReceiptRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.qr.GeneralPreCheckoutQrCodeRequest;
import com.ralrolia.saas.pos.hall.cart.facade.response.GeneralPreCheckOutQrCodeResponse;
import com.ralrolia.saas.pos.hall.cart.facade.response.PrintCheckOutResponse;

/**
 * The type-level mapping lists two base paths, "/cart" and "/cartPrint/manager", for the endpoints
 * below. Only printPreCheckoutReceipt carries an openPath value. printPreCheckoutReceipt and
 * memberPriceValidateAndPrintPreCheckoutReceipt take the same request type, but the first returns
 * only a Boolean while the second returns a PrintCheckOutResponse. printPreGuestWatchReceipt
 * accepts the plain CartBaseRequest and needs no print-specific fields.
 */
@RequestMapping(value = {"/cart", "/cartPrint/manager"})
@RestController(module = "CART_MODULE")
public interface CartPrintFacade {

    /**
     * 打印预结单
     */
    @RequestMapping(value = "/printPreCheckoutReceipt",describe = "打印预结单",openPath = "K003007")
    @Ability(businessFormat = BusinessFormatEnum.DINNER, domain = BizDomainEnum.ORDER,desc = "打印预结单")
    CommonBizResult<Boolean> printPreCheckoutReceipt(CartPrintPreCheckoutReceiptRequest request);

    /**
     * 生成预结码
     */
    @RequestMapping(value = "/generalPreCheckOutQrCode",describe = "生成预结码")
    @Ability(businessFormat = BusinessFormatEnum.DINNER, domain = BizDomainEnum.ORDER,desc = "生成预结码")
    CommonBizResult<GeneralPreCheckOutQrCodeResponse> generalPreCheckOutQrCode(GeneralPreCheckoutQrCodeRequest request);


    /**
     * (储值)会员价的校验并切打印预结单
     *
     * @param request 打印预结单的请求
     */
    @Ability(businessFormat = BusinessFormatEnum.DINNER, domain = BizDomainEnum.ORDER,desc = "储值享会员价校验并切打印预结单")
    @RequestMapping(value = "/memberPriceValidateAndPrintPreCheckoutReceipt",describe = "储值享会员价校验并切打印预结单")
    CommonBizResult<PrintCheckOutResponse> memberPriceValidateAndPrintPreCheckoutReceipt(CartPrintPreCheckoutReceiptRequest request);

    /**
     * 打印预客看单
     */
    @RequestMapping(value = "/printPreGuestWatchReceipt",describe = "打印预客看单")
    @Ability(businessFormat = BusinessFormatEnum.DINNER, domain = BizDomainEnum.ORDER,desc = "打印预客看单")
    CommonBizResult<Boolean> printPreGuestWatchReceipt(CartBaseRequest request);

    /**
     * 打印评价单
     */
    @RequestMapping(value = "/printPreEvaluateReceipt",describe = "打印评价单")
    @Ability(businessFormat = BusinessFormatEnum.DINNER, domain = BizDomainEnum.ORDER,desc = "打印评价单")
    CommonBizResult<Boolean> printPreEvaluateReceipt(CartPrintPreEvaluateReceiptRequest request);
}
