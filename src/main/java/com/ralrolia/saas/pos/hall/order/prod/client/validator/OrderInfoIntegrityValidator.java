/*
 * Entry point for checking a submitted order. It builds the skip config for the scene, requires
 * the order DTO, and requires a tableId for dinner formats. It then requires at least one batch
 * and checks the batches and their dishes, then attach fees and promotions. The order-wide
 * duplicate orderItemId check runs last.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.validator;

import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order.BusinessFormatEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.OrderDTO;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.AssertUtils;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;

/**
 * 订单完整性校验器
 *
 * 对下单参数的合理性校验
 *
 */
public class OrderInfoIntegrityValidator {

    /**
     * 依据业务场景，合理性校验 orderInfo 的完整性
     *
     *
     * @param orderInfo
     * @param validateScene
     */
    public static void validate(OrderInfo orderInfo, String validateScene) {
        // The config is built before any other check, and validateDcOrderBatch gets it so that
        // some item checks can be skipped for the scene.
        OrderIntegrityValidateConfig validateConfig = OrderIntegrityValidateConfigFactory.buildValidateConfig(validateScene);
        AssertUtils.notNull(orderInfo, CommonErrorCode.ILLEGAL_PARAMETERS, "订单不能为空");

        // 主订单校验
        OrderDTO orderDTO = orderInfo.getOrderDTO();
        AssertUtils.notNull(orderDTO, CommonErrorCode.ILLEGAL_PARAMETERS, "订单信息不能为空");
        if (BusinessFormatEnum.isDinner(orderDTO.getBusinessFormat())) {
            AssertUtils.notBlank(orderDTO.getTableId(), CommonErrorCode.ILLEGAL_PARAMETERS, "tableId不能为空");
        }

        // 校验批次与菜品信息
        AssertUtils.notEmptyCollection(orderInfo.getDcOrderBatchList(), CommonErrorCode.ILLEGAL_PARAMETERS, "DcOrderBatchList为空，订单数据不完整");
        // A blank business format falls back to the dinner code, so the item checks always receive
        // a format. The non-empty assert above also guards validateOrderItemId, which loops over
        // this list without a null check.
        DcOrderBatchIntegrityValidator.validateDcOrderBatch(orderInfo.getDcOrderBatchList(), StringUtil.defaultIfBlank(orderDTO.getBusinessFormat(), BusinessFormatEnum.DINNER.getCode()), validateConfig);

        // 校验附加费
        OrderAttachFeeIntegrityValidator.validateAttachFees(orderInfo.getOrderAttachFeeList());

        // 校验优惠
        OrderPromoIntegrityValidator.validateOrderPromos(orderInfo.getOrderPromoDetailList());

        // 校验批次中的菜品是否存在重复现象（outDishNo）
        DcOrderBatchIntegrityValidator.validateOrderItemId(orderInfo.getDcOrderBatchList());
    }
}
