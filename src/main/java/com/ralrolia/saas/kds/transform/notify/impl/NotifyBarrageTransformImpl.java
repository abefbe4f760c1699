/*
 * Converts kitchen notify records between model, persistence (DO) and DTO forms, filling missing
 * persistence fields from the request context. It also builds paired models from an order's items,
 * from a plain text, or from overdue task entries. Each pair is a notify record plus a barrage,
 * which share order id, fulfill code, time, type and operator. The record carries the full item
 * list, and the barrage is cut to the first three names plus a count. Every builder path ends in
 * buildNotifyRecordModel and buildBarrageModel. The class holds no fields, so each call works only
 * on its arguments and the context it reads.
 */
package com.ralrolia.saas.kds.transform.notify.impl;

import com.ralrolia.saas.kds.base.enums.notify.NotifyOperateTypeEnum;
import com.ralrolia.saas.kds.base.generator.IdGenerator;
import com.ralrolia.saas.kds.base.generator.IdTypeEnum;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.covert.notify.NotifyBarrageCovert;
import com.ralrolia.saas.kds.dto.fulfill.notify.FulfillNotifyDTO;
import com.ralrolia.saas.kds.entity.fulfill.KdsCleanNotifyRecordDO;
import com.ralrolia.saas.kds.entity.fulfill.KdsNotifyRecordDO;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsBarrageModel;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsCleanNotifyRecordModel;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsNotifyBarrageModel;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsNotifyRecordModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.speech.TaskOutTimeSpeechModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.kds.prod.common.constants.SysConstants;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.transform.notify.NotifyBarrageTransform;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * Has no state of its own; brand, shop and env defaults come from LocalServerSpringHolder's
 * context at call time, so DO conversion depends on that context being set for the current
 * request.
 */
@Component
public class NotifyBarrageTransformImpl implements NotifyBarrageTransform {


    @Override
    public KdsNotifyRecordDO toNotifyRecordDO(KdsNotifyRecordModel notifyRecordModel) {
        // The mapper copies the model first; the steps below only fill gaps, so any value the
        // caller already set is kept, except gmtModified and version, which are always
        // overwritten.
        KdsNotifyRecordDO kdsNotifyRecordDO = NotifyBarrageCovert.INSTANCE.covertToNotifyRecordDO(notifyRecordModel);
        // An id is generated only when blank, so converting an already-stored record keeps its id
        // and the result updates rather than duplicates it.
        if (StringUtil.isBlank(kdsNotifyRecordDO.getId())) {
            kdsNotifyRecordDO.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_NOTIFY_RECORD, null));
        }
        if (StringUtil.isBlank(kdsNotifyRecordDO.getBrandId())) {
            kdsNotifyRecordDO.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        }
        if (StringUtil.isBlank(kdsNotifyRecordDO.getShopId())) {
            kdsNotifyRecordDO.setShopId(LocalServerSpringHolder.getContext().getShopId());
        }
        // gmtCreate is kept when present, while gmtModified below is stamped on every conversion.
        if (ObjectUtil.isNull(kdsNotifyRecordDO.getGmtCreate())) {
            kdsNotifyRecordDO.setGmtCreate(new Date());
        }
        kdsNotifyRecordDO.setGmtModified(new Date());
        // A blank status flag defaults to the Y code.
        if (StringUtil.isBlank(kdsNotifyRecordDO.getStatusFlag())) {
            kdsNotifyRecordDO.setStatusFlag(YesOrNoEnum.Y.getCode());
        }
        if (StringUtil.isBlank(kdsNotifyRecordDO.getEnv())) {
            kdsNotifyRecordDO.setEnv(LocalServerSpringHolder.getContext().getEnv().getCode());
        }
        // Version is always replaced with the current epoch millis; the clean-record conversion
        // below never sets it.
        kdsNotifyRecordDO.setVersion(System.currentTimeMillis());
        return kdsNotifyRecordDO;
    }

    @Override
    public List<KdsNotifyRecordDO> toNotifyRecordDOs(List<KdsNotifyRecordModel> notifyRecordModels) {
        // Null or empty input gives ListUtil.empty() instead of a new list.
        if (CollectionUtil.isEmpty(notifyRecordModels)) {
            return ListUtil.empty();
        }
        List<KdsNotifyRecordDO> kdsNotifyRecordDOs = ListUtil.list(false);
        for (KdsNotifyRecordModel notifyRecordModel : notifyRecordModels) {
            // Each element goes through toNotifyRecordDO, so every DO gets the same defaults, and
            // each gets its own generated id when blank.
            kdsNotifyRecordDOs.add(this.toNotifyRecordDO(notifyRecordModel));
        }
        return kdsNotifyRecordDOs;
    }

    @Override
    public KdsNotifyRecordModel toNotifyRecordModel(KdsNotifyRecordDO notifyRecordDO) {
        return NotifyBarrageCovert.INSTANCE.covertToNotifyRecordModel(notifyRecordDO);
    }

    @Override
    public List<KdsNotifyRecordModel> toNotifyRecordModels(List<KdsNotifyRecordDO> notifyRecordDOs) {
        // Null or empty input yields ListUtil.empty(); otherwise each DO is mapped one by one with
        // no defaults added.
        if (CollectionUtil.isEmpty(notifyRecordDOs)) {
            return ListUtil.empty();
        }
        List<KdsNotifyRecordModel> kdsNotifyRecordModel = ListUtil.list(false);
        for (KdsNotifyRecordDO notifyRecordDO : notifyRecordDOs) {
            kdsNotifyRecordModel.add(this.toNotifyRecordModel(notifyRecordDO));
        }
        return kdsNotifyRecordModel;
    }

    @Override
    public FulfillNotifyDTO toNotifyRecordDTO(KdsNotifyRecordModel notifyRecordModel) {
        return NotifyBarrageCovert.INSTANCE.covertToNotifyRecordDTO(notifyRecordModel);
    }

    @Override
    public List<FulfillNotifyDTO> toNotifyRecordDTOs(List<KdsNotifyRecordModel> notifyRecordModels) {
        // Null or empty input yields ListUtil.empty(); otherwise each model is mapped to a DTO in
        // input order.
        if (CollectionUtil.isEmpty(notifyRecordModels)) {
            return ListUtil.empty();
        }
        List<FulfillNotifyDTO> kdsNotifyRecordDTOs = ListUtil.list(false);
        for (KdsNotifyRecordModel notifyRecordModel : notifyRecordModels) {
            kdsNotifyRecordDTOs.add(this.toNotifyRecordDTO(notifyRecordModel));
        }
        return kdsNotifyRecordDTOs;
    }

    @Override
    public KdsCleanNotifyRecordDO toCleanNotifyRecordDO(KdsCleanNotifyRecordModel cleanNotifyRecordModel) {
        // Fills gaps in the same order as toNotifyRecordDO and draws ids from the same
        // FULFILL_NOTIFY_RECORD id type, but leaves version as the mapper set it.
        KdsCleanNotifyRecordDO kdsCleanNotifyRecordDO = NotifyBarrageCovert.INSTANCE.covertToCleanNotifyRecordDO(cleanNotifyRecordModel);
        if (StringUtil.isBlank(kdsCleanNotifyRecordDO.getId())) {
            kdsCleanNotifyRecordDO.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_NOTIFY_RECORD, null));
        }
        if (StringUtil.isBlank(kdsCleanNotifyRecordDO.getBrandId())) {
            kdsCleanNotifyRecordDO.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        }
        if (StringUtil.isBlank(kdsCleanNotifyRecordDO.getShopId())) {
            kdsCleanNotifyRecordDO.setShopId(LocalServerSpringHolder.getContext().getShopId());
        }
        if (ObjectUtil.isNull(kdsCleanNotifyRecordDO.getGmtCreate())) {
            kdsCleanNotifyRecordDO.setGmtCreate(new Date());
        }
        kdsCleanNotifyRecordDO.setGmtModified(new Date());
        if (StringUtil.isBlank(kdsCleanNotifyRecordDO.getStatusFlag())) {
            kdsCleanNotifyRecordDO.setStatusFlag(YesOrNoEnum.Y.getCode());
        }
        if (StringUtil.isBlank(kdsCleanNotifyRecordDO.getEnv())) {
            kdsCleanNotifyRecordDO.setEnv(LocalServerSpringHolder.getContext().getEnv().getCode());
        }
        return kdsCleanNotifyRecordDO;
    }

    @Override
    public KdsCleanNotifyRecordModel toCleanNotifyRecordModel(KdsCleanNotifyRecordDO cleanNotifyRecordDO) {
        return NotifyBarrageCovert.INSTANCE.covertToCleanNotifyRecordModel(cleanNotifyRecordDO);
    }

    /**
     * Builds the pair from order items. It returns an empty model when there is no order or no
     * items, but null when items exist and every one is filtered out, so callers must handle both
     * results.
     */
    @Override
    public KdsNotifyBarrageModel toNotifyBarrageModel(OrderModel orderModel, List<OrderItemModel> orderItemModels,
                                                      NotifyOperateTypeEnum operateTypeEnum, String notifyText, Date operateTime, UserInfo userInfo) {
        if (ObjectUtil.isNull(orderModel) || CollectionUtil.isEmpty(orderItemModels)) {
            return new KdsNotifyBarrageModel();
        }
        // A null operate time becomes now; both built models get this same instant.
        operateTime = ObjectUtil.isNull(operateTime) ? new Date() : operateTime;
        List<String> SpuNameStrList = ListUtil.list(false);
        for (OrderItemModel orderItemModel : orderItemModels) {
            // For REFUND_ADD_SPICES only items with a refund spice count. operateTypeEnum is
            // dereferenced here, so it must not be null once items exist.
            if (operateTypeEnum.equals(NotifyOperateTypeEnum.REFUND_ADD_SPICES)
                    && StringUtil.isBlank(orderItemModel.getRefundAddSpice())) {
                continue;
            }
            // Combo and meal-voucher lines are skipped, so only ordinary dish lines are named.
            if (OrderItemHelper.isCombo(orderItemModel)) {
                continue;
            }
            if (OrderItemHelper.isMealVoucher(orderItemModel)) {
                continue;
            }
            // Items with a null or non-positive outTimeLimit are skipped too, whatever the operate
            // type.
            if (ObjectUtil.isNull(orderItemModel.getOutTimeLimit())
                    || orderItemModel.getOutTimeLimit() <= 0) {
                continue;
            }
            StringBuffer spuNameStr = new StringBuffer(orderItemModel.getSpuName());

            boolean isWeightDish = OrderItemHelper.isWeighDish(orderItemModel.getWeighDishFlag());
            // getItemNum must be non-null; for a weighed dish a zero weight means no quantity
            // text.
            boolean itemNumGtZero = orderItemModel.getItemNum().compareTo(BigDecimal.ZERO) > 0;

            // 非称重商品或称重商品重量大于0时，和规格数拼接在一起；称重商品重量等于0时，不和规格数量拼接在一起
            if (BooleanUtil.isFalse(isWeightDish) || itemNumGtZero) {
                // Produces name, "x", number text and unit with no spaces. For example, name A,
                // item num 2 and a unit give "Ax2" followed by the unit, while a weighed dish with
                // num 0 stays just "A".
                spuNameStr.append("x")
                        .append(NumberUtil.toStr(orderItemModel.getItemNum()))
                        .append(orderItemModel.getUnitName());
            }

            if (operateTypeEnum.equals(NotifyOperateTypeEnum.REFUND_ADD_SPICES)
                    && StringUtil.isNotBlank(orderItemModel.getRefundAddSpice())) {
                // Under REFUND_ADD_SPICES the refund spice text is put in parentheses after the
                // quantity.
                spuNameStr.append("(").append(orderItemModel.getRefundAddSpice()).append(")");
            }
            SpuNameStrList.add(spuNameStr.toString());
        }
        if (CollectionUtil.isEmpty(SpuNameStrList)) {
            // Reached when every item was filtered out; null here differs from the empty model
            // returned above.
            return null;
        }

        // The record content lists every surviving item, joined with "、".
        StringBuffer notifyContent = new StringBuffer(StringUtil.join(SpuNameStrList, "、"));
        StringBuffer barrageContent = null;
        // Over three items the barrage keeps the first three and appends the total count. Five
        // items A to E give "A、B、C等5个菜品". Exactly three are joined whole with no suffix.
        if (CollectionUtil.size(SpuNameStrList) > 3) {
            barrageContent = new StringBuffer(StringUtil.join(ListUtil.sub(SpuNameStrList, 0, 3), "、"));
            barrageContent.append(String.format("等%s个菜品", CollectionUtil.size(SpuNameStrList)));
        } else {
            barrageContent = new StringBuffer(StringUtil.join(SpuNameStrList, "、"));
        }

        if (StringUtil.isNotBlank(notifyContent)) {
            // The caller's notifyText is appended after a space to both texts, so they end the
            // same and differ only in how many items they list.
            notifyContent.append(" ").append(notifyText);
            barrageContent.append(" ").append(notifyText);
        }

        // Both models get the same order id, fulfill code, time, type and user. Only their content
        // differs.
        KdsNotifyRecordModel kdsNotifyRecordModel = this.buildNotifyRecordModel(orderModel.getOrderId(), orderModel.getFulfillCode(),
                operateTime, operateTypeEnum, notifyContent.toString(), userInfo);
        KdsBarrageModel kdsBarrageModel = this.buildBarrageModel(orderModel.getOrderId(), orderModel.getFulfillCode(),
                operateTime, operateTypeEnum, barrageContent.toString(), userInfo);

        KdsNotifyBarrageModel kdsNotifyBarrageModel = new KdsNotifyBarrageModel();
        kdsNotifyBarrageModel.setNotifyRecordModel(kdsNotifyRecordModel);
        kdsNotifyBarrageModel.setBarrageModel(kdsBarrageModel);

        return kdsNotifyBarrageModel;
    }

    @Override
    public KdsNotifyBarrageModel toNotifyBarrageModel(OrderModel orderModel,
                                                      NotifyOperateTypeEnum operateTypeEnum,
                                                      String notifyText,
                                                      Date operateTime, UserInfo userInfo) {
        // This variant needs no items. A null order or blank text gives an empty model, and
        // otherwise notifyText is used unchanged as both contents, with no truncation.
        if (ObjectUtil.isNull(orderModel) || StringUtil.isBlank(notifyText)) {
            return new KdsNotifyBarrageModel();
        }

        operateTime = ObjectUtil.isNull(operateTime) ? new Date() : operateTime;
        KdsNotifyRecordModel kdsNotifyRecordModel = this.buildNotifyRecordModel(orderModel.getOrderId(), orderModel.getFulfillCode(),
                operateTime, operateTypeEnum, notifyText, userInfo);
        KdsBarrageModel kdsBarrageModel = this.buildBarrageModel(orderModel.getOrderId(), orderModel.getFulfillCode(),
                operateTime, operateTypeEnum, notifyText, userInfo);

        KdsNotifyBarrageModel kdsNotifyBarrageModel = new KdsNotifyBarrageModel();
        kdsNotifyBarrageModel.setNotifyRecordModel(kdsNotifyRecordModel);
        kdsNotifyBarrageModel.setBarrageModel(kdsBarrageModel);

        return kdsNotifyBarrageModel;
    }

    /**
     * 工单出餐超过预设时间轮播消息
     */
    @Override
    public List<KdsNotifyBarrageModel> toOutTimeNotifyBarrageModels(List<TaskOutTimeSpeechModel> taskOutTimeSpeechModels,
                                                                    NotifyOperateTypeEnum operateTypeEnum) {
        // Null or empty input gives ListUtil.empty().
        if (CollectionUtil.isEmpty(taskOutTimeSpeechModels)) {
            return ListUtil.empty();
        }

        // 按订单分组，同一订单下相同商品只保留一条
        Map<String, Map<String, TaskOutTimeSpeechModel>> mapByOrder = MapUtil.newHashMap();
        // Groups entries by kitchenOrderId and, within a group, keeps only the first entry seen
        // for each kitchenOrderItemId. Later duplicates of that item are dropped, so each dish is
        // named once per kitchen order.
        for (TaskOutTimeSpeechModel taskOutTimeSpeechModel : taskOutTimeSpeechModels) {
            Map<String, TaskOutTimeSpeechModel> mapByItem = mapByOrder.get(taskOutTimeSpeechModel.getKitchenOrderId());
            if (ObjectUtil.isNull(mapByItem)) {
                mapByItem = MapUtil.newHashMap();
                mapByOrder.put(taskOutTimeSpeechModel.getKitchenOrderId(), mapByItem);
            }
            if (mapByItem.containsKey(taskOutTimeSpeechModel.getKitchenOrderItemId())) {
                continue;
            }
            mapByItem.put(taskOutTimeSpeechModel.getKitchenOrderItemId(), taskOutTimeSpeechModel);
        }

        List<KdsNotifyBarrageModel> kdsNotifyBarrageModels = ListUtil.list(false);
        // One pair is built per kitchen order. Output order, and item order inside each group,
        // follow the maps' values() iteration rather than the input order.
        for (Map<String, TaskOutTimeSpeechModel> mapByItem : mapByOrder.values()) {
            KdsNotifyBarrageModel notifyBarrageModel = this.toOutTimeNotifyBarrageModel(
                    ListUtil.toList(mapByItem.values()), operateTypeEnum);
            // Every group holds at least one entry, since a group is created only while an entry
            // is being added. So the helper's empty-list null cannot come back here, and the check
            // only guards against it.
            if (ObjectUtil.isNotNull(notifyBarrageModel)) {
                kdsNotifyBarrageModels.add(notifyBarrageModel);
            }
        }
        return kdsNotifyBarrageModels;
    }

    /**
     * Formats one kitchen order's overdue entries. It filters nothing and uses skuName rather than
     * spuName, and it appends no extra text, unlike the order-item builder.
     */
    private KdsNotifyBarrageModel toOutTimeNotifyBarrageModel(List<TaskOutTimeSpeechModel> taskOutTimeSpeechModels,
                                                              NotifyOperateTypeEnum operateTypeEnum) {
        if (CollectionUtil.isEmpty(taskOutTimeSpeechModels)) {
            return null;
        }
        List<String> SpuNameStrList = ListUtil.list(false);
        for (TaskOutTimeSpeechModel taskOutTimeSpeechModel : taskOutTimeSpeechModels) {
            StringBuffer spuNameStr = new StringBuffer(taskOutTimeSpeechModel.getSkuName());
            boolean isWeightDish = OrderItemHelper.isWeighDish(taskOutTimeSpeechModel.getWeighDishFlag());
            // getItemNum must be non-null; the weighed-dish rule matches the order-item builder.
            boolean itemNumGtZero = taskOutTimeSpeechModel.getItemNum().compareTo(BigDecimal.ZERO) > 0;

            // 非称重商品或称重商品重量大于0时，和规格数拼接在一起；称重商品重量等于0时，不和规格数量拼接在一起
            if (BooleanUtil.isFalse(isWeightDish) || itemNumGtZero) {
                spuNameStr.append("x")
                        .append(NumberUtil.toStr(taskOutTimeSpeechModel.getItemNum()))
                        .append(taskOutTimeSpeechModel.getUnitName());
            }
            SpuNameStrList.add(spuNameStr.toString());
        }

        StringBuffer notifyContent = new StringBuffer(StringUtil.join(SpuNameStrList, "、"));
        StringBuffer barrageContent = null;

        // Same cut as the order-item builder: more than three entries show three names plus the
        // total count.
        if (CollectionUtil.size(SpuNameStrList) > 3) {
            barrageContent = new StringBuffer(StringUtil.join(ListUtil.sub(SpuNameStrList, 0, 3), "、"));
            barrageContent.append(String.format("等%s个菜品", CollectionUtil.size(SpuNameStrList)));
        } else {
            barrageContent = new StringBuffer(StringUtil.join(SpuNameStrList, "、"));
        }

        // Order id and fulfill code come from the first entry. Grouping was by kitchen order id,
        // so this takes whichever entry the map yielded first.
        String orderId = taskOutTimeSpeechModels.get(0).getOrderId();
        String fulfillCode = taskOutTimeSpeechModels.get(0).getFulfillCode();

        // The operator is the system user. new Date() is called separately for each model, so the
        // record and barrage times can differ slightly.
        KdsNotifyRecordModel kdsNotifyRecordModel = this.buildNotifyRecordModel(orderId, fulfillCode,
                new Date(), operateTypeEnum, notifyContent.toString(), SysConstants.SYS_USER);

        KdsBarrageModel kdsBarrageModel = this.buildBarrageModel(orderId, fulfillCode,
                new Date(), operateTypeEnum, barrageContent.toString(), SysConstants.SYS_USER);

        KdsNotifyBarrageModel kdsNotifyBarrageModel = new KdsNotifyBarrageModel();
        kdsNotifyBarrageModel.setNotifyRecordModel(kdsNotifyRecordModel);
        kdsNotifyBarrageModel.setBarrageModel(kdsBarrageModel);
        return kdsNotifyBarrageModel;
    }

    /**
     * Copies the shared fields into a new record. operateType must be non-null because its code is
     * read, and the operator id and name stay unset when userInfo is null.
     */
    private KdsNotifyRecordModel buildNotifyRecordModel(String orderId, String fulfillCode, Date operateTime,
                                                        NotifyOperateTypeEnum operateType, String content, UserInfo userInfo) {
        KdsNotifyRecordModel kdsNotifyRecordModel = new KdsNotifyRecordModel();
        kdsNotifyRecordModel.setOrderId(orderId);
        kdsNotifyRecordModel.setFulfillCode(fulfillCode);
        kdsNotifyRecordModel.setOperateTime(operateTime);
        kdsNotifyRecordModel.setOperateType(operateType.getCode());
        kdsNotifyRecordModel.setContent(content);
        if (ObjectUtil.isNotNull(userInfo)) {
            kdsNotifyRecordModel.setOperatorId(userInfo.getUserId());
            kdsNotifyRecordModel.setOperatorName(userInfo.getUserName());
        }
        return kdsNotifyRecordModel;
    }

    /**
     * Mirrors buildNotifyRecordModel field for field for the barrage, including leaving the
     * operator unset when userInfo is null.
     */
    private KdsBarrageModel buildBarrageModel(String orderId, String fulfillCode, Date operateTime,
                                              NotifyOperateTypeEnum operateType, String content, UserInfo userInfo) {
        KdsBarrageModel kdsBarrageModel = new KdsBarrageModel();
        kdsBarrageModel.setOrderId(orderId);
        kdsBarrageModel.setFulfillCode(fulfillCode);
        kdsBarrageModel.setOperateTime(operateTime);
        kdsBarrageModel.setOperateType(operateType.getCode());
        kdsBarrageModel.setContent(content);
        if (ObjectUtil.isNotNull(userInfo)) {
            kdsBarrageModel.setOperatorId(userInfo.getUserId());
            kdsBarrageModel.setOperatorName(userInfo.getUserName());
        }
        return kdsBarrageModel;
    }
}
