/*
 * Builds digest log entries for goods operations: digestGoods copies identifiers and outcome from
 * a request, its result and the business and action enums into a GoodsDigestModel, then hands the
 * model to printDigest, which writes its toDigest text to the logger named GOODS_DIGEST_LOGGER
 * through LoggerAsynUtil.info.
 */
package com.ralrolia.saas.pos.goods.common.digest.util;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.ActionType;
import com.ralrolia.saas.pos.common.enums.BizType;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.goods.common.digest.model.Digestable;
import com.ralrolia.saas.pos.goods.common.digest.model.GoodsDigestModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsDigestUtils {

    private static final Logger digestLogger = LoggerFactory.getLogger("GOODS_DIGEST_LOGGER");

    /**
     * The request, result, bizType and actionType arguments are all dereferenced, so a null in any
     * of them throws before anything is logged; clazz, method and stopWatch are only passed to
     * setters and are stored as given.
     */
    public static void digestGoods(BaseRequest request, CommonBizResult result, BizType bizType,
                                   ActionType actionType, String clazz, String method,
                                   Long stopWatch){

        GoodsDigestModel digestModel = new GoodsDigestModel();
        digestModel.setRequestId(request.getRequestId());
        digestModel.setClazz(clazz);
        digestModel.setMethod(method);
        digestModel.setActionType(actionType.getCode());
        digestModel.setBizType(bizType.getCode());
        digestModel.setShopId(request.getShopId());
        digestModel.setDeviceId(request.getDeviceId());
        digestModel.setSuccess(result.isSuccess());
        digestModel.setErrorCode(result.getErrorCode());
        digestModel.setErrorMsg(result.getErrorMsg());
        digestModel.setStopWatch(stopWatch);

        printDigest(digestModel);
    }

    /**
     * Accepts any Digestable, so models other than GoodsDigestModel can write their toDigest text
     * to the same logger.
     */
    public static void printDigest(Digestable digestableModel){
        LoggerAsynUtil.info(digestLogger, digestableModel.toDigest());
    }
}
