/*
 * Builds the dish summary text written into order operation logs. genOperateLogFormBatchDTO puts
 * the batch prefix in front of buildBatchItemDigest, which joins the per-batch output of
 * buildOrderItemDigest. At both levels a SPILT_CHAR is appended after every piece, and
 * toStringWithSpilt then drops the last one. Each item renders as an optional tag from
 * genNameByFlag, its name, an optional wait-call note, and either a dual-unit quantity or an "x"
 * count. The three public builders catch any exception and return null, so producing log text
 * cannot fail the caller.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.utils;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.base.DeletedFlagEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.base.YesOrNoEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.item.JoinItemTypeEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.item.WaitCallStateEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dc.DcOrderBatchDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.IPosOrderItem;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.MoneyUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;

import java.util.List;

/**
 * 下单菜品文案工具类
 */
public class OperateLogUtils {

    /**
     * One character long, which the trimming in toStringWithSpilt and formatOperateLog relies on
     * because they delete exactly one trailing character.
     */
    public static final String SPILT_CHAR = "、";
    public static final String BACK_SLASH = "/";
    public static final String LEFT_BRACKET = "(";
    public static final String RIGHT_BRACKET = ")";

    public static final String MULTIPLY = "x";

    public static final String BUFFET_MEAL_VOUCHER_LOG_SHOW_TIPS = "[餐标]";
    public static final String BATCH_ORDER_LOG_SHOW_TIPS = "下单：";
    public static final String UNIT_PRICE_LOG_SHOW_TIPS = "单价￥";//用于时价菜单价展示

    public static final String JOIN_ITEM_LOG_SHOW_MAIN_TIPS = "[拼-主]";
    public static final String JOIN_ITEM_LOG_SHOW_JOINED_TIPS = "[拼]";
    public static final String MULTI_EATING_ITEM_LOG_SHOW_MAIN_TIPS = "[多吃-主]";//多吃主菜前缀
    public static final String MULTI_EATING_ITEM_LOG_SHOW_JOINED_TIPS = "[子]";//多吃子菜前缀
    public static final String OFFLINE_TEMPORARY_FLAG_TIPS = "[临]";

    /**
     * Returns null for a null or empty batch list; otherwise it returns BATCH_ORDER_LOG_SHOW_TIPS
     * followed by the batch digest.
     */
    public static String genOperateLogFormBatchDTO(List<DcOrderBatchDTO> dcOrderBatchDTOS) {
        try {
            if (CollectionUtil.isEmpty(dcOrderBatchDTOS)) {
                return null;
            }

            StringBuilder operateLog = new StringBuilder();
            operateLog.append(BATCH_ORDER_LOG_SHOW_TIPS);

            String itemDigest = buildBatchItemDigest(dcOrderBatchDTOS);
            operateLog.append(itemDigest);

            return operateLog.toString();
        } catch (Exception e) {
            //nothing to do
        }
        return null;
    }

    public static String buildBatchItemDigest(List<DcOrderBatchDTO> dcOrderBatchDTOS) {
        try {
            if (CollectionUtil.isEmpty(dcOrderBatchDTOS)) {
                return null;
            }

            StringBuilder operateLog = new StringBuilder();
            // Null batches and batches with no items add nothing. A batch whose digest is blank is
            // also skipped, so no empty segment with a dangling separator appears.
            for (DcOrderBatchDTO dcOrderBatchDTO : dcOrderBatchDTOS) {
                if (dcOrderBatchDTO == null
                        || CollectionUtil.isEmpty(dcOrderBatchDTO.getOrderItemList())) {
                    continue;
                }
                String dcOrderBatchOperateLog = buildOrderItemDigest(dcOrderBatchDTO.getOrderItemList());
                if (StringUtil.isNotBlank(dcOrderBatchOperateLog)) {
                    operateLog.append(dcOrderBatchOperateLog).append(SPILT_CHAR);
                }
            }
            return toStringWithSpilt(operateLog);
        } catch (Exception e) {
            //nothing to do
        }
        return null;
    }

    public static String buildOrderItemDigest(List<? extends IPosOrderItem> posOrderItemDTOList) {
        try {
            if (CollectionUtil.isEmpty(posOrderItemDTOList)) {
                return null;
            }

            StringBuilder operateLog = new StringBuilder();
            for (IPosOrderItem orderItemDTO : posOrderItemDTOList) {
                // Deleted items are left out of the summary entirely.
                if (DeletedFlagEnum.isDeleted(orderItemDTO.getDeleted())) {
                    continue;
                }

                // A buffet meal voucher tag wins over any join-item or temporary tag, because
                // genNameByFlag checks it first.
                String flagName = genNameByFlag(orderItemDTO);
                if (StringUtil.isNotBlank(flagName)) {
                    operateLog.append(flagName);
                }
                operateLog.append(orderItemDTO.getItemName());
                if (StringUtil.equals(WaitCallStateEnum.WAITING_CALL.getCode(), orderItemDTO.getWaitCallState())) {
                    operateLog.append("（").append("等叫").append("）");
                }

                // Dual-unit weighed dish: an order unit count of 2.00 "portion" and an item count
                // of 1.500 "kg" render as "2portion/1.5kg" plus the separator. toPlainString
                // follows stripTrailingZeros so that 100 prints as "100" and not "1E+2".
                if (orderItemDTO.isDoubleUnitWeighDish()) {//双单位称重菜品形式
                    operateLog.append(orderItemDTO.getOrderUnitNum().stripTrailingZeros().toPlainString())
                            .append(orderItemDTO.getOrderUnitName())
                            .append(BACK_SLASH)
                            .append(orderItemDTO.getItemNum().stripTrailingZeros().toPlainString())
                            .append(orderItemDTO.getUnitName())
                            .append(SPILT_CHAR);

                } else { //普通菜品形式
                    // Ordinary dish: "Rice" with an item count of 3.0 becomes "Ricex3". A
                    // time-period item that has a price also gets a bracketed unit price,
                    // converted by MoneyUtil.f2y.
                    operateLog.append(MULTIPLY).append(orderItemDTO.getItemNum().stripTrailingZeros().toPlainString());
                    if (orderItemDTO.isTimePeriod() && null != orderItemDTO.getItemPrice()) {
                        operateLog.append(LEFT_BRACKET)
                                .append(UNIT_PRICE_LOG_SHOW_TIPS)
                                .append(MoneyUtil.f2y(orderItemDTO.getItemPrice()))
                                .append(RIGHT_BRACKET);
                    }
                    operateLog.append(SPILT_CHAR);
                }
            }
            return toStringWithSpilt(operateLog);
        } catch (Exception e) {
            //nothing to do
        }
        return null;
    }

    /**
     * Does the same trailing-separator trim as toStringWithSpilt but only mutates the builder in
     * place; on an empty builder it does nothing.
     */
    public static void formatOperateLog(StringBuilder operateLog) {
        if (operateLog.length() > 0 && StringUtil.endWith(operateLog, SPILT_CHAR)) {
            operateLog.deleteCharAt(operateLog.length() - 1);
        }
    }


    /**
     * 去掉末尾的[分割符]，并 输出字符串
     *
     * @param operateLog
     * @return
     */
    public static String toStringWithSpilt(StringBuilder operateLog) {
        // The passed builder itself is modified, and at most one trailing separator is removed.
        if (operateLog.length() > 0 && StringUtil.endWith(operateLog, SPILT_CHAR)) {
            operateLog.deleteCharAt(operateLog.length() - 1);
        }
        return operateLog.toString();
    }

    /**
     * Returns the single display tag for an item, or null when no tag applies.
     */
    private static String genNameByFlag(IPosOrderItem posOrderItemModel) {
        if (posOrderItemModel.isBuffetMealVoucher()) {
            return BUFFET_MEAL_VOUCHER_LOG_SHOW_TIPS;
        }
        return genJoinItem(posOrderItemModel);
    }

    private static String genJoinItem(IPosOrderItem posOrderItemModel) {
        // The first matching join type wins. The offline-temporary tag is used only when no join
        // type matches, so a temporary item that is also a joined item shows only the joined tag.
        if (JoinItemTypeEnum.isMixedMainItem(posOrderItemModel.getJoinItemType())) {
            return JOIN_ITEM_LOG_SHOW_MAIN_TIPS;
        } else if (JoinItemTypeEnum.isMixedJoinedItem(posOrderItemModel.getJoinItemType())) {
            return JOIN_ITEM_LOG_SHOW_JOINED_TIPS;
        } else if (JoinItemTypeEnum.isMultiEatingMainItem(posOrderItemModel.getJoinItemType())) {
            return MULTI_EATING_ITEM_LOG_SHOW_MAIN_TIPS;
        } else if (JoinItemTypeEnum.isMultiEatingJoinedItem(posOrderItemModel.getJoinItemType())) {
            return MULTI_EATING_ITEM_LOG_SHOW_JOINED_TIPS;
        }else if(YesOrNoEnum.isTrue(posOrderItemModel.getOfflineTemporaryFlag())){
            return OFFLINE_TEMPORARY_FLAG_TIPS;
        }
        return null;
    }
}
