/*
 * Applies an update sent for an existing order. trans parses the updated order, records its open
 * time, rewrites the remark on take-out orders from the MEITUAN and ELE sources, and loads a
 * cached copy of the current order. afterTransValidate requires both the updated order and the
 * cached original. doBusiness hands the model to FulfillOrderService.modifyOrder. The remark
 * rewrite deletes every match of a regular expression taken from the ops config for that source
 * and keeps the unedited remark in the order's extInfo.
 */
package com.ralrolia.saas.kds.processor.order;

import com.ralrolia.saas.kds.base.constants.ExtraKey;
import com.ralrolia.saas.kds.base.enums.OrderTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.facade.order.request.OrderOperateRequest;
import com.ralrolia.saas.kds.model.ops.RemarkFormatConfigModel;
import com.ralrolia.saas.kds.model.ops.RemarkFormatRuleModel;
import com.ralrolia.saas.kds.model.ops.RemarkFormatSwitchModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.ModifyOrderModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.prod.common.enums.OrderSourceEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.ops.OpsConfigService;
import com.ralrolia.saas.kds.service.order.FulfillOrderService;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @FileName: OrderModifyProcessor
 * @Description: 订单更新处理器
 */
@Component
public class OrderModifyProcessor extends BaseOrderOperateProcessor<ModifyOrderModel> {

    @Autowired
    private FulfillOrderService fulfillOrderService;

    @Autowired
    private OrderService orderService;

    @Autowired
    private KdsDaoFactory kdsDaoFactory;

    @Autowired
    private OpsConfigService opsConfigService;

    /**
     * The open time, remark rewrite and original-order lookup run only when the parsed data
     * contains an order model. Without one those fields stay unset, and afterTransValidate fails
     * on the missing order model before it reaches the original-order check.
     */
    @Override
    protected ModifyOrderModel trans(OrderOperateRequest request, ParamContext paramContext) {
        ModifyOrderModel modifyOrderModel = JsonUtil.parseObject(request.getData(), ModifyOrderModel.class);
        if (ObjectUtil.isNotNull(modifyOrderModel) && ObjectUtil.isNotNull(modifyOrderModel.getOrderModel())) {
            // 开台时间
            modifyOrderModel.setOrderOpenTime(DateUtil.format(modifyOrderModel.getOrderModel().getOpenTime()));
            // The remark is rewritten here, before modifyOrder sees the order, so the stored
            // remark is the edited one.
            modifyOrderModel.setOrderModel(formatOrderRemark(modifyOrderModel.getOrderModel()));
            // 查询原订单
            CompleteOrderModel completeOrder = orderService.queryOrderFromCacheAndCopy(modifyOrderModel.getOrderModel().getOrderId());
            modifyOrderModel.setSrcCompleteOrder(completeOrder);
        }
        modifyOrderModel.setOperateTime(request.getOperateTime());
        modifyOrderModel.setUserInfo(request.getUserInfo());
        return modifyOrderModel;
    }

    /**
     * The updated order is checked first, because the open time used to choose the error code
     * comes from that order.
     */
    @Override
    protected void afterTransValidate(ModifyOrderModel modifyOrderModel, ParamContext paramContext) {
        AssertUtil.isNotNull(modifyOrderModel.getOrderModel(), "更新订单数据不能为空");
        boolean isOrderExpire = isOrderExpire(modifyOrderModel.getOrderOpenTime());
        AssertUtil.isNotNull(modifyOrderModel.getSrcCompleteOrder(), isOrderExpire ?
                CommonErrorCode.ORDER_EXPIRE : CommonErrorCode.ORDER_NOT_EXIST);
    }

    /**
     * Returns the same instance, changed in place, and exits early unless the remark is non-blank,
     * the type is TAKE_OUT, the source is known and that source's switch is on. An unknown type
     * code or source code leaves the remark untouched.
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
     * The rule is compiled as a regular expression on every call. For example, a rule of #\d+
     * applied to "#12 less spicy" gives " less spicy", which is stored trimmed as "less spicy",
     * while "#12 less spicy" goes into extInfo. When nothing matches, the remark is left as it was
     * and is not trimmed.
     */
    private void formatOrderRemark(OrderModel orderModel, String formatRule) {
        String orderRemark = orderModel.getRemark();
        // 编译正则表达式
        Pattern pattern = Pattern.compile(formatRule);
        // 替换匹配部分为空字符串"",即删除匹配的部分
        Matcher matcher = pattern.matcher(orderRemark);
        String formatRemark = matcher.replaceAll("");
        // 与原备注比较，如果不相同，说明备注被格式化过了，保留原备注
        if (BooleanUtil.isFalse(StringUtil.equals(orderRemark, formatRemark))) {
            LoggerUtil.info(LOGGER, "订单来源:{0},订单id:{1},orderRemark:{2},formatRemark:{3}",
                    orderModel.getOrderSource(), orderModel.getOrderId(), orderRemark, formatRemark);
            orderModel.setRemark(StringUtil.trim(formatRemark));
            // If the order has no extInfo yet, a new map is created and set on the order, so the
            // original remark is never dropped.
            Map<String, String> extInfo = orderModel.getExtInfo();
            if (ObjectUtil.isNull(extInfo)) {
                extInfo = new HashMap<>();
            }
            extInfo.put(ExtraKey.ORDER_REMARK, orderRemark);
            orderModel.setExtInfo(extInfo);
        }
    }

    /**
     * Reads the switch and rule configs on every call. Only MEITUAN and ELE copy a switch and rule
     * into the result, and any other source returns the config model exactly as newly constructed.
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

    /**
     * Only the updated order's id goes into the context under "ORDER_IDS", and the result of
     * modifyOrder is returned unchanged.
     */
    @Override
    protected Boolean doBusiness(ModifyOrderModel modifyOrderModel, ParamContext paramContext) {
        List<String> orderIds = Collections.singletonList(modifyOrderModel.getOrderModel().getOrderId());
        paramContext.set("ORDER_IDS", orderIds);
        // 1、更新订单数据
        return fulfillOrderService.modifyOrder(modifyOrderModel);
    }

}
