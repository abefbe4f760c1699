package com.ralrolia.saas.pos.hall.cart.facade;

import com.ralrolia.saas.pos.amf.client.annotation.Ability;
import com.ralrolia.saas.pos.amf.client.enums.BizDomainEnum;
import com.ralrolia.saas.pos.base.annotation.Permission;
import com.ralrolia.saas.pos.base.basic.dto.enums.AuthResourceEnum;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.BusinessFormatEnum;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.hall.cart.client.response.BatchModifyItemNumResponse;
import com.ralrolia.saas.pos.hall.cart.client.response.CartCompleteInfo;
import com.ralrolia.saas.pos.hall.cart.facade.request.batch.BatchAddItemRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.batch.BatchAddSurchargeRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.batch.BatchCancelReturnRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.batch.BatchCopyGoodsRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.batch.BatchDeleteItemRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.batch.BatchModifyItemNumRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.batch.BatchModifyOrderItemNumRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.batch.BatchRemoveGoodsRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.batch.BatchResetWaitCallRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.batch.BatchReturnGoodsRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.batch.BatchSetItemNoteRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.batch.BatchSetWaitCallRequest;

/**
 * 购物车批量操作
 */
@RestController(module = "CART_MODULE")
@RequestMapping({"/cart", "/cart/batchOperate"})
public interface CartBatchOperateFacade {

    /**
     * 批量设置附加费
     */
    @RequestMapping(value = "/batchAddSurcharge", describe = "批量设置附加费")
    @Ability(domain = BizDomainEnum.ORDER, desc = "批量设置附加费", businessFormat = BusinessFormatEnum.DINNER)
    CommonBizResult<CartCompleteInfo> batchAddSurcharge(BatchAddSurchargeRequest request);

    /**
     * 批量加购
     */
    @RequestMapping(value = "/batchAddItem", describe = "批量加购", openPath = "K003002")
    @Ability(domain = BizDomainEnum.ORDER, desc = "批量加购", businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD})
    CommonBizResult<CartCompleteInfo> batchAddItem(BatchAddItemRequest request);

    /**
     * 批量商品备注
     */
    @RequestMapping(value = "/batchSetItemNote", describe = "批量商品备注")
    @Ability(domain = BizDomainEnum.ORDER, desc = "批量商品备注", businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD})
    CommonBizResult<CartCompleteInfo> batchSetItemNote(BatchSetItemNoteRequest request);

    /**
     * 批量设置等叫
     */
    @RequestMapping(value = "/batchSetWaitCall", describe = "批量设置等叫")
    @Ability(domain = BizDomainEnum.ORDER, desc = "批量设置等叫", businessFormat = {BusinessFormatEnum.DINNER})
    CommonBizResult<CartCompleteInfo> batchSetWaitCall(BatchSetWaitCallRequest request);

    /**
     * 批量重新设置等叫
     */
    @RequestMapping(value = "/batchResetWaitCall", describe = "批量重新设置等叫")
    @Ability(domain = BizDomainEnum.ORDER, desc = "批量重新设置等叫", businessFormat = {BusinessFormatEnum.DINNER})
    CommonBizResult<CartCompleteInfo> batchResetWaitCall(BatchResetWaitCallRequest request);

    /**
     * 批量删除
     */
    @RequestMapping(value = "/batchDeleteItem", describe = "批量删除")
    @Ability(domain = BizDomainEnum.ORDER, desc = "批量删除", businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD})
    CommonBizResult<CartCompleteInfo> batchDeleteItem(BatchDeleteItemRequest request);

    /**
     * 批量移菜
     */
    @RequestMapping(value = "/batchRemoveGoods", describe = "批量移菜")
    @Ability(domain = BizDomainEnum.ORDER, desc = "批量移菜", businessFormat = {BusinessFormatEnum.DINNER})
    CommonBizResult<CartCompleteInfo> batchRemoveGoods(BatchRemoveGoodsRequest request);

    /**
     * 批量退菜
     */
    @Permission({AuthResourceEnum.KPOS_ORD_B_POS_RETURN, AuthResourceEnum.KPOS_ORD_B_POS_RETURN_SCOPE})
    @RequestMapping(value = "/batchReturnGoods", describe = "批量退菜")
    @Ability(domain = BizDomainEnum.ORDER, desc = "批量退菜", businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD})
    CommonBizResult<CartCompleteInfo> batchReturnGoods(BatchReturnGoodsRequest request);

    /**
     * 批量修改已下单商品数量
     */
    @Permission(AuthResourceEnum.KPOS_ORD_B_POS_MODIFYWEIGHT)
    @RequestMapping(value = "/batchModifyOrderItemNum", describe = "批量修改已下单商品数量", openPath = "K003005")
    @Ability(domain = BizDomainEnum.ORDER, desc = "批量修改已下单商品数量", businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD})
    CommonBizResult<CartCompleteInfo> batchModifyOrderItemNum(BatchModifyOrderItemNumRequest request);

    /**
     * 批量撤销退菜
     */
    @RequestMapping(value = "/batchCancelReturn", describe = "批量撤销退菜")
    @Ability(domain = BizDomainEnum.ORDER, desc = "批量撤销退菜", businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD})
    CommonBizResult<CartCompleteInfo> batchCancelReturn(BatchCancelReturnRequest request);

    /**
     * 批量修改未下单商品数量
     */
    @RequestMapping(value = "/batchModifyItemNum", describe = "批量修改未下单商品数量")
    @Ability(domain = BizDomainEnum.ORDER, desc = "批量修改商品数量", businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER})
    CommonBizResult<BatchModifyItemNumResponse> batchModifyItemNum(BatchModifyItemNumRequest request);

    /**
     * 批量复制菜品
     */
    @RequestMapping(value = "/batchCopyGoods", describe = "批量复制菜品")
    @Ability(domain = BizDomainEnum.ORDER, desc = "批量复制菜品", businessFormat = {BusinessFormatEnum.DINNER})
    CommonBizResult<Void> batchCopyGoods(BatchCopyGoodsRequest request);
}
