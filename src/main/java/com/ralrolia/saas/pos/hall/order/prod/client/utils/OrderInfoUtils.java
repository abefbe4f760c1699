/*
 * Provides read-only queries and flag helpers over an order, its batches and its promotion
 * details. The item queries flatten the batch list into a new list, skipping batches that are null
 * or have no items. The batch checks scan for fulfill batches and stop at the first match. The
 * promotion helpers read and write Y flags in each detail's ext map through MapExtUtils. The
 * order-kind checks compare order type, source, make mode and make status codes. List results are
 * an immutable empty list when there is nothing to scan, and a fresh ArrayList otherwise.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.pos.common.enums.RequestSourceEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.base.YesOrNoEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.ext.OrderExtKeyEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.ext.OrderPromoDetailExtKeyEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order.OrderMakeModeEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order.OrderMakeStatusEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order.OrderTypeEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order.PayTimeModeEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dc.DcOrderBatchDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.PosOrderItemDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.OrderDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo.PosOrderPromoDetailDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.reservation.PosOrderReservationDTO;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.MapExtUtils;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class OrderInfoUtils {

    /**
     * 获取订单下所有菜品
     * @param orderInfo
     * @return
     */
    public static List<PosOrderItemDTO> queryAllOrderItem(OrderInfo orderInfo){

        // Collections.emptyList is immutable, so callers that add to the result must not rely on
        // this path returning a mutable list.
        if(orderInfo == null
                || CollectionUtil.isEmpty(orderInfo.getDcOrderBatchList())){
            return Collections.emptyList();
        }

        List<PosOrderItemDTO> posOrderItemDTOS = new ArrayList<>();
        for(DcOrderBatchDTO dcOrderBatchDTO : orderInfo.getDcOrderBatchList()){
            if(dcOrderBatchDTO == null
                    || CollectionUtil.isEmpty(dcOrderBatchDTO.getOrderItemList())){
                continue;
            }
            // Items are added in batch order, then item order. The list holds references to the
            // same item DTOs, so changing an item through the result also changes it inside the
            // order.
            posOrderItemDTOS.addAll(dcOrderBatchDTO.getOrderItemList());
        }
        return posOrderItemDTOS;
    }

    /**
     * 获取订单下所有非 netDish 菜品
     * @param orderInfo
     * @return
     */
    public static List<PosOrderItemDTO> queryAllNotNetOrderItem(OrderInfo orderInfo){

        if(orderInfo == null
                || CollectionUtil.isEmpty(orderInfo.getDcOrderBatchList())){
            return Collections.emptyList();
        }

        List<PosOrderItemDTO> posOrderItemDTOS = new ArrayList<>();
        for(DcOrderBatchDTO dcOrderBatchDTO : orderInfo.getDcOrderBatchList()){
            if(dcOrderBatchDTO == null
                    || CollectionUtil.isEmpty(dcOrderBatchDTO.getOrderItemList())){
                continue;
            }

            for (PosOrderItemDTO posOrderItemDTO: dcOrderBatchDTO.getOrderItemList()) {

                // Works like queryAllOrderItem except that net dishes are excluded item by item.
                if (posOrderItemDTO.isNetDish()) {
                    continue;
                }

                posOrderItemDTOS.add(posOrderItemDTO);
            }

        }
        return posOrderItemDTOS;
    }

    /**
     * 检查订单是否有参与留痕促销活动
     * @param promoDetailDTOS 订单优惠明细
     * @return true 有促销活动 false 无促销活动
     */
    public static boolean hasKeepAccountActivity(List<PosOrderPromoDetailDTO> promoDetailDTOS){
        // 查询参与留痕活动
        List<PosOrderPromoDetailDTO> keepAccountActivityList = queryKeepAccountActivity(promoDetailDTOS);
        return CollectionUtil.isNotEmpty(keepAccountActivityList);
    }

    /**
     * Always returns a new mutable list that keeps the input order; null or empty input yields an
     * empty list rather than null.
     */
    public static List<PosOrderPromoDetailDTO> queryKeepAccountActivity(List<PosOrderPromoDetailDTO> promoDetailDTOS){
        List<PosOrderPromoDetailDTO> resultList = new ArrayList<>();
        if(CollectionUtil.isEmpty(promoDetailDTOS)){
            return resultList;
        }
        for(PosOrderPromoDetailDTO promoDetailDTO : promoDetailDTOS){
            if(isKeepAccountActivity(promoDetailDTO)){
                resultList.add(promoDetailDTO);
            }
        }
        return resultList;
    }

    /**
     * 检查订单优惠明细是否参与留痕活动
     * @param promoDetailDTO 订单优惠明细
     * @return true 参与留痕促销活动
     */
    public static boolean isKeepAccountActivity(PosOrderPromoDetailDTO promoDetailDTO) {
        // A missing detail or ext map counts as not taking part. Otherwise the KEEP_ACCOUNTS_PROMO
        // value is judged by YesOrNoEnum.isTrue.
        if (promoDetailDTO == null || promoDetailDTO.getExtMap() == null) {
            return false;
        }
        String flag = promoDetailDTO.getExtMap()
                .get(OrderPromoDetailExtKeyEnum.KEEP_ACCOUNTS_PROMO.getKey());
        return YesOrNoEnum.isTrue(flag);
    }

    public static boolean ifMergeItemSharePromo(PosOrderPromoDetailDTO promoDetailDTO) {
        if(promoDetailDTO == null){
            return false;
        }
        // True only when the stored value equals the Y code exactly. A missing detail gives false.
        String mergeItemSharePromoFlag = MapExtUtils.getValue(promoDetailDTO.getExtMap(),
                OrderPromoDetailExtKeyEnum.MERGE_PROMO_ITEM_SHARE_FLAG.getKey());
        return YesOrNoEnum.Y.getCode().equals(mergeItemSharePromoFlag);
    }

    public static void markMergeItemSharePromoFlag(List<PosOrderPromoDetailDTO> orderPromoDetailDTOList){
        if(CollectionUtil.isEmpty(orderPromoDetailDTOList)){
            return;
        }

        // Each detail in the list is flagged in place, so the caller's objects are changed.
        for (PosOrderPromoDetailDTO orderPromoDetailDTO : orderPromoDetailDTOList) {
            markMergeItemSharePromoFlag(orderPromoDetailDTO);
        }
    }

    public static void markMergeItemSharePromoFlag(PosOrderPromoDetailDTO orderPromoDetailDTO){
        if(null == orderPromoDetailDTO){
            return;
        }

        // The detail's ext map is replaced by whatever MapExtUtils.putValue returns with the share
        // flag set to Y, which makes ifMergeItemSharePromo report true for this detail afterwards.
        orderPromoDetailDTO.setExtMap(
                MapExtUtils.putValue(orderPromoDetailDTO.getExtMap(),
                OrderPromoDetailExtKeyEnum.MERGE_PROMO_ITEM_SHARE_FLAG.getKey(),
                        YesOrNoEnum.Y.getCode()));
    }


    /**
     * 是否是预约订单
     * @param orderInfo
     * @return true：预约订单；false：非预约订单
     */
    public static boolean ifReservationOrder(OrderInfo orderInfo){

        // There is no null guard here: callers must pass an order whose orderDTO is set. Only an
        // exact Y code under the reservation flag key counts as a reservation.
        String orderReservationFlag = MapExtUtils.getValue(orderInfo.getOrderDTO().getExtMap(),
                OrderExtKeyEnum.ORDER_RESERVATION_FLAG.getKey());
        return YesOrNoEnum.Y.getCode().equals(orderReservationFlag);
    }

    public static PosOrderReservationDTO getPosOrderReservationDTO(OrderInfo orderInfo) {
        // The reservation is stored as a JSON string in the order ext map. A blank or missing
        // value gives null; otherwise fastjson parses it into a PosOrderReservationDTO. Like
        // ifReservationOrder, this requires a non-null orderDTO.
        String orderReservationStr = MapExtUtils.getValue(orderInfo.getOrderDTO().getExtMap(),
                OrderExtKeyEnum.ORDER_RESERVATION_DTO.getKey());
        if(StringUtils.isBlank(orderReservationStr)){
            return null;
        }
        return JSON.parseObject(orderReservationStr, new TypeReference<PosOrderReservationDTO>(){});
    }

    /**
     * 是否存在配餐批次
     * @param orderInfo
     * @return
     */
    public static boolean isHasFulfillBatch(OrderInfo orderInfo){

        if(orderInfo == null || CollectionUtil.isEmpty(orderInfo.getDcOrderBatchList())){
            return false;
        }

        for(DcOrderBatchDTO dcOrderBatchDTO : orderInfo.getDcOrderBatchList()){
            // Batches without an orderBatch are skipped. The method returns true at the first
            // remaining batch that reports a fulfill batch.
            if(dcOrderBatchDTO == null || dcOrderBatchDTO.getOrderBatch() == null){
                continue;
            }

            if(dcOrderBatchDTO.isHasFulfillBatch()){
                return true;
            }
        }
        return false;
    }

    public static boolean isHasFulfillAndAfterPayBatch(OrderInfo orderInfo){
        if(orderInfo == null || CollectionUtil.isEmpty(orderInfo.getDcOrderBatchList())){
            return false;
        }

        for(DcOrderBatchDTO dcOrderBatchDTO : orderInfo.getDcOrderBatchList()){
            if(dcOrderBatchDTO == null || dcOrderBatchDTO.getOrderBatch() == null){
                continue;
            }

            // Both conditions must hold on the same batch. A fulfill batch with a different pay
            // time mode and a separate after-pay batch that is not a fulfill batch together still
            // give false.
            if(dcOrderBatchDTO.isHasFulfillBatch()
                    && PayTimeModeEnum.AFTER_PAY.getCode().equals(dcOrderBatchDTO.getOrderBatch().getPayTimeMode())){
                return true;
            }
        }
        return false;
    }

    public static boolean isHasNotFulfillBatch(OrderInfo orderInfo){

        if(orderInfo == null || CollectionUtil.isEmpty(orderInfo.getDcOrderBatchList())){
            return false;
        }

        for(DcOrderBatchDTO dcOrderBatchDTO : orderInfo.getDcOrderBatchList()){
            if(dcOrderBatchDTO == null || dcOrderBatchDTO.getOrderBatch() == null){
                continue;
            }

            // Looks for a non-fulfill batch that still holds at least one item whose reverse flag
            // is not Y. For example, a non-fulfill batch whose items are all flagged Y does not
            // count, while one containing an item with a null reverse flag does.
            if(CollectionUtil.isEmpty(dcOrderBatchDTO.getOrderItemList())
                    || dcOrderBatchDTO.isHasFulfillBatch()){
                continue;
            }

            for(PosOrderItemDTO posOrderItemDTO : dcOrderBatchDTO.getOrderItemList()){
                if(!StringUtil.equals(posOrderItemDTO.getReverseFlag(), YesOrNoEnum.Y.getCode())){
                    return true;
                }
            }


        }

        return false;
    }


    /**
     * 扫码点单未完成订单（扫码下单、扫码点餐）
     * @param orderInfo
     * @return
     */
    public static boolean isScanCodeMakeOrderAndUnFinished(OrderInfo orderInfo){

        if(orderInfo == null || orderInfo.getOrderDTO() == null){
            return false;
        }

        // Requires a scan-code make mode and a make status other than FINISHED. A null make status
        // counts as unfinished, because equals on the FINISHED code returns false for it.
        return OrderMakeModeEnum.isScanCodeMake(orderInfo.getOrderDTO().getOrderMakeMode())
                && !OrderMakeStatusEnum.FINISHED.getCode().equals(orderInfo.getOrderDTO().getOrderMakeStatus());
    }


    /**
     * 是否是三方线上订单: 美团线上订单、抖音线上订单
     * @param orderInfo
     * @return
     */
    public static boolean ifThirdOnlineOrder(OrderInfo orderInfo){
        // Delegates to the two platform checks. Both require the FOR_HERE order type, so an order
        // of any other type from those sources gives false.
        return ifMeiTuanOnlineOrder(orderInfo) || ifDouYinOnlineOrder(orderInfo);
    }

    public static boolean ifThirdOnlineOrder(OrderDTO orderDTO){
        return ifMeiTuanOnlineOrder(orderDTO) || ifDouYinOnlineOrder(orderDTO);
    }

    /**
     * 是否是美团线上订单
     * @param orderInfo
     * @return
     */
    public static boolean ifMeiTuanOnlineOrder(OrderInfo orderInfo) {
        if(orderInfo == null || orderInfo.getOrderDTO() == null){
            return false;
        }

        return ifMeiTuanOnlineOrder(orderInfo.getOrderDTO());
    }

    public static boolean ifMeiTuanOnlineOrder(OrderDTO orderDTO) {
        if(orderDTO == null){
            return false;
        }

        // Both the order type and the order source must match their codes; either one alone is not
        // enough.
        return StringUtil.equals(OrderTypeEnum.FOR_HERE.getCode(), orderDTO.getOrderType())
                && StringUtil.equals(RequestSourceEnum.MEITUAN_APP.getCode(), orderDTO.getOrderSource());
    }



    /**
     * 是否是抖音线上订单
     * @param orderInfo
     * @return
     */
    public static boolean ifDouYinOnlineOrder(OrderInfo orderInfo) {
        if(orderInfo == null || orderInfo.getOrderDTO() == null){
            return false;
        }

        return ifDouYinOnlineOrder(orderInfo.getOrderDTO());
    }

    public static boolean ifDouYinOnlineOrder(OrderDTO orderDTO) {
        if(orderDTO == null){
            return false;
        }

        return StringUtil.equals(OrderTypeEnum.FOR_HERE.getCode(), orderDTO.getOrderType())
                && StringUtil.equals(RequestSourceEnum.DOUYIN_APP.getCode(), orderDTO.getOrderSource());
    }

    /**
     * 获取订单项orderItemDTOS
     *
     * @param dcOrderBatchList
     * @return
     */
    public static List<PosOrderItemDTO> queryAllOrderItem(List<DcOrderBatchDTO> dcOrderBatchList) {
        // Performs the same flattening as the OrderInfo overload, but over a bare batch list.
        if (CollectionUtil.isEmpty(dcOrderBatchList)) {
            return Collections.emptyList();
        }
        List<PosOrderItemDTO> posOrderItemDTOS = new ArrayList<>();
        for (DcOrderBatchDTO dcOrderBatchDTO : dcOrderBatchList) {
            if (dcOrderBatchDTO == null 
                    || CollectionUtil.isEmpty(dcOrderBatchDTO.getOrderItemList())) {
                continue;
            }
            posOrderItemDTOS.addAll(dcOrderBatchDTO.getOrderItemList());
        }
        return posOrderItemDTOS;
    }

}
