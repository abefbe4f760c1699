/*
 * Turns an order-create request into a SplitOrderModel and passes it to the fulfill service. trans
 * parses the JSON payload and drops items already present in the cached order. It fills in blank
 * SKU name codes from the SPU name's pinyin index, optionally splits items according to the
 * divide-dish setting, and strips take-out remarks with per-platform regex rules. doBusiness
 * creates the order and logs the elapsed time on success. event appends an unbind push to the base
 * events when the ParamContext holds an UnBindModel under "NO_BIND_DISH_KEY".
 */
package com.ralrolia.saas.kds.processor.order;

import com.ralrolia.saas.kds.base.constants.ExtraKey;
import com.ralrolia.saas.kds.base.enums.OrderTypeEnum;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.order.request.OrderOperateRequest;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.KdsSettingsHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.helper.SunfireLogHelper;
import com.ralrolia.saas.kds.model.fulfill.SplitOrderModel;
import com.ralrolia.saas.kds.model.fulfill.UnBindModel;
import com.ralrolia.saas.kds.model.ops.RemarkFormatConfigModel;
import com.ralrolia.saas.kds.model.ops.RemarkFormatRuleModel;
import com.ralrolia.saas.kds.model.ops.RemarkFormatSwitchModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.CreateOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.OrderOperateBaseModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.prod.common.enums.KdsSettingCodeEnum;
import com.ralrolia.saas.kds.prod.common.enums.OrderSourceEnum;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.ops.OpsConfigService;
import com.ralrolia.saas.kds.service.order.FulfillOrderService;
import com.ralrolia.saas.kds.service.pinyin4j.Pinyin4jService;
import com.ralrolia.saas.kds.transform.fullfill.OrderItemTransform;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OrderCreateProcessor extends BaseOrderOperateProcessor<SplitOrderModel> {

    @Autowired
    private FulfillOrderService fulfillOrderService;

    @Autowired
    private OrderService orderService;

    @Autowired
    private OrderItemService orderItemService;

    @Autowired
    private KdsDaoFactory kdsDaoFactory;

    @Autowired
    private OpsConfigService opsConfigService;

    @Autowired
    private Pinyin4jService pinyin4jService;

    @Autowired
    private KdsSettingsService kdsSettingsService;

    @Autowired
    private OrderItemTransform orderItemTransform;

    @Override
    protected SplitOrderModel trans(OrderOperateRequest request, ParamContext paramContext) {
        CreateOrderModel createOrderModel = JsonUtil.parseObject(request.getData(), CreateOrderModel.class);
        // This setting's module value decides, through KdsSettingsHelper.isDivide, whether
        // divideItemNum splits items further down.
        KdsSettingsModel divideSwitch = kdsSettingsService.getKdsSettingsByCode(KdsSettingCodeEnum.DIVIDE_DISH_FULFILL_TYPE.getCode());
        // Removal runs first so that already-known items get no pinyin fill and are not split.
        removeFulfillingItem(createOrderModel.getOrderItems());
        checkSpuNameIndex(createOrderModel.getOrderItems());
        // divideItemNum may return a new list rather than the parsed one, so everything after this
        // works on orderItems, not on createOrderModel.getOrderItems().
        List<OrderItemModel> orderItems = divideItemNum(createOrderModel.getOrderItems(),
                KdsSettingsHelper.isDivide(divideSwitch.getModuleValue()));
        SplitOrderModel splitOrderModel = new SplitOrderModel();
        splitOrderModel.setOrderModel(this.formatOrderRemark(createOrderModel.getOrder()));
        splitOrderModel.setOrderItemModels(orderItems);
        splitOrderModel.setNotifyKitchen(createOrderModel.isNotifyKitchen());
        // Urgent dishes are picked from the divided list, so split pieces of an urgent dish are
        // the ones collected.
        splitOrderModel.setUrgentItemModels(OrderItemHelper.getUrgentDish(orderItems));
        splitOrderModel.setOperateTime(request.getOperateTime());
        splitOrderModel.setUserInfo(request.getUserInfo());
        return splitOrderModel;
    }

    /**
     * Creation needs no checks after the transform, so this override does nothing.
     */
    protected void afterTransValidate(SplitOrderModel splitOrderModel, ParamContext paramContext) {
    }

    /**
     * Uses the first item's orderId as the order for the whole list; an empty list or a blank
     * first orderId leaves the list untouched. Matching items are removed from the caller's list
     * in place, through the iterator so removal during the walk is allowed. Example: incoming A,
     * B, C where the cached order already has B leaves A, C.
     */
    private void removeFulfillingItem(List<OrderItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels) || StringUtil.isBlank(orderItemModels.get(0).getOrderId())) {
            return;
        }
        CompleteOrderModel completeOrderModel = orderService.queryOrderFromCacheAndCopy(orderItemModels.get(0).getOrderId());
        List<OrderItemModel> fulfillingItems = CompleteOrderHelper.getOrderItemByOrderItemId(completeOrderModel,
                this.orderItemService.getOrderItemIds(orderItemModels));
        if(CollectionUtil.isEmpty(fulfillingItems)) {
            return;
        }
        Map<String, OrderItemModel> mapByOrderItemId = orderItemService.getMapByOrderItemId(fulfillingItems);
        Iterator<OrderItemModel> it = orderItemModels.iterator();
        while(it.hasNext()){
            if(mapByOrderItemId.containsKey(it.next().getOrderItemId())) {
                it.remove();
            }
        }
    }

    /**
     * Only blank skuNameCode values are replaced, with the pinyin index of spuName; codes that
     * came with the request are kept. Items are changed in place.
     */
    private void checkSpuNameIndex(List<OrderItemModel> orderItemModels) {
        if(CollectionUtil.isEmpty(orderItemModels)){
            return;
        }
        for(OrderItemModel orderItemModel : orderItemModels){
            if(StringUtil.isBlank(orderItemModel.getSkuNameCode())){
                orderItemModel.setSkuNameCode(pinyin4jService.transChinesePinyinIndex(orderItemModel.getSpuName()));
            }
        }
    }

    @Override
    protected Boolean doBusiness(SplitOrderModel createOrderModel, ParamContext paramContext) {
        // The start time is taken before createOrder so the logged duration covers only the create
        // call, and it is logged only when the call returns true.
        Long startTime = System.currentTimeMillis();
        boolean result = fulfillOrderService.createOrder(createOrderModel, paramContext);
        if(result){
            SunfireLoggerUtil.info(SunfireLogHelper.buildCreateOrderSunfireLog(createOrderModel.getOrderModel().getOrderId(),System.currentTimeMillis() - startTime), null);
        }
        return result;
    }


    /**
     * Returns the same instance in every case and changes it only when the remark is non-blank,
     * the order type is TAKE_OUT, the source maps to a known OrderSourceEnum, and that source's
     * switch is on. Otherwise the remark passes through as is.
     */
    private OrderModel formatOrderRemark(OrderModel orderModel) {
        if (StringUtil.isBlank(orderModel.getRemark())) {
            return orderModel;
        }
        OrderTypeEnum orderType = OrderTypeEnum.getEnumByCode(orderModel.getOrderType());
        if (ObjectUtil.isNull(orderType) || ObjectUtil.notEqual(orderType, OrderTypeEnum.TAKE_OUT)) {
            return orderModel;
        }
        OrderSourceEnum orderSource = OrderSourceEnum.toEnum(orderModel.getOrderSource());
        if (ObjectUtil.isNull(orderSource)) {
            return orderModel;
        }
        RemarkFormatConfigModel remarkFormatConfig = getConfigByOrderSource(orderSource);
        if (BooleanUtil.isFalse(remarkFormatConfig.isConfigSwitch())) {
            return orderModel;
        }
        formatOrderRemark(orderModel, remarkFormatConfig.getFormatRule());
        return orderModel;
    }

    /**
     * replaceAll("") deletes every match of the rule, and the pattern is compiled again on each
     * call. The comparison runs before trimming, so a remark with no match keeps its surrounding
     * whitespace. Example: rule \[.*?\] on "[x] no spice" gives " no spice", which is stored as
     * "no spice", while the untouched remark is kept in extInfo under ORDER_REMARK.
     */
    private void formatOrderRemark(OrderModel orderModel, String formatRule) {
        String orderRemark = orderModel.getRemark();
        Pattern pattern = Pattern.compile(formatRule);
        Matcher matcher = pattern.matcher(orderRemark);
        String formatRemark = matcher.replaceAll("");
        if (BooleanUtil.isFalse(StringUtil.equals(orderRemark, formatRemark))) {
            LoggerUtil.info(LOGGER, "订单来源:{0},订单id:{1},orderRemark:{2},formatRemark:{3}",
                    orderModel.getOrderSource(), orderModel.getOrderId(), orderRemark, formatRemark);
            orderModel.setRemark(StringUtil.trim(formatRemark));
            Map<String, String> extInfo = orderModel.getExtInfo();
            // A null extInfo gets a fresh map so the original remark can still be saved.
            if (ObjectUtil.isNull(extInfo)) {
                extInfo = new HashMap<>();
            }
            extInfo.put(ExtraKey.ORDER_REMARK, orderRemark);
            orderModel.setExtInfo(extInfo);
        }
    }

    /**
     * Only MEITUAN and ELE get a switch and rule from the ops config; any other source falls to
     * default and returns the config object with neither field set.
     */
    private RemarkFormatConfigModel getConfigByOrderSource(OrderSourceEnum orderSource) {
        RemarkFormatConfigModel remarkFormatConfigModel = new RemarkFormatConfigModel();
        RemarkFormatSwitchModel switchConfig = opsConfigService.getOrderRemarkFormatSwitch();
        RemarkFormatRuleModel formatRuleConfig = opsConfigService.getOrderRemarkFormatRule();
        switch (orderSource) {
            case MEITUAN:
                remarkFormatConfigModel.setConfigSwitch(switchConfig.isMeiTuan());
                remarkFormatConfigModel.setFormatRule(formatRuleConfig.getMeiTuan());
                break;
            case ELE:
                remarkFormatConfigModel.setConfigSwitch(switchConfig.isEleMe());
                remarkFormatConfigModel.setFormatRule(formatRuleConfig.getEleMe());
                break;
            default:
                break;
        }
        return remarkFormatConfigModel;
    }

    public List<EventMessage> event(OrderOperateBaseModel bizModel, ParamContext paramContext) {
        // The base events come first, and the unbind push is added after them only when an
        // UnBindModel is present.
        List<EventMessage> events = super.event(bizModel, paramContext);
        UnBindModel unBindModel = paramContext.get("NO_BIND_DISH_KEY", UnBindModel.class);
        if (unBindModel != null) {
            EventMessage eventMessage = buildUnbindEventMsg(bizModel, unBindModel);
            events.add(eventMessage);
        }
        return events;
    }

    /**
     * The push goes only to the local server's device id and carries a fresh random message id
     * with the UnBindModel as its payload.
     */
    protected EventMessage buildUnbindEventMsg(OrderOperateBaseModel bizModel, UnBindModel unBindModel) {
        EventMessage unbindEvent = new EventMessage<>();
        MessageDTO<UnBindModel> messageDTO = new MessageDTO<>();
        messageDTO.setBizType(MessageBizTypeEnum.STATION_UNBIND_DISH);
        messageDTO.setDeviceIdList(ListUtil.toList(LocalServerSpringHolder.get().getDeviceId()));
        messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
        messageDTO.setData(unBindModel);
        unbindEvent.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
        unbindEvent.setData(messageDTO);
        return unbindEvent;
    }

    /**
     * 开启拆分时，将需拆分履约的菜品拆分为多个菜品
     *
     * @param isDivide        true拆分，false 不拆分
     */
    private List<OrderItemModel> divideItemNum(List<OrderItemModel> orderItemModels, boolean isDivide) {
        // Returns the same list unchanged when it is empty or splitting is off.
        if (CollectionUtil.isEmpty(orderItemModels) || BooleanUtil.isFalse(isDivide)) {
            return orderItemModels;
        }
        List<OrderItemModel> result = ListUtil.list(false);
        for (OrderItemModel orderItemModel : orderItemModels) {
            // Items that need split fulfilment are replaced by the pieces
            // divideDoubleUnitWeighDish returns, so one item returning two pieces becomes two
            // entries. If it returns nothing, the item is dropped from the result; other items
            // keep their order.
            boolean isDivideItem = OrderItemHelper.isDivideFulfill(orderItemModel);
            if(isDivideItem){
                List<OrderItemModel> divideItems = orderItemTransform.divideDoubleUnitWeighDish(orderItemModel);
                if(CollectionUtil.isNotEmpty(divideItems)){
                    result.addAll(divideItems);
                }
            }else{
                result.add(orderItemModel);
            }
        }
        return result;
    }
}
