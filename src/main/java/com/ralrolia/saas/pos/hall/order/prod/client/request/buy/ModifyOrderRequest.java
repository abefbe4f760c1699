/*
 * Bundles the data for updating an existing order. It holds the order, its store batches, the
 * promotion and fee lists, the takeaway extension, the status records and the prepayments, plus
 * information about promotions to remove asynchronously. The promotion and fee lists are meant to
 * carry existing entries together with new ones. ifFulfill starts as false and the rest start as
 * null. There are no payment, invoice or print fields, unlike the create request.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.buy;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dc.DcOrderBatchDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.OrderDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.PosOrderAttachFeeDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.PosOrderOperateDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.prepayment.OrderPrepaymentDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo.PosOrderPromoDetailDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.takeout.PosOrderTakeAwayExtDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.dto.promo.AsyncRemovePromoInfo;

import java.util.List;

/**
 * 修改订单
 */
public class ModifyOrderRequest extends BaseRequest {

    /**
     * 订单 dto
     */
    private OrderDTO orderDTO;

    /**
     * 门店订单
     */
    private List<DcOrderBatchDTO> dcOrderBatchList;

    /**
     * 活动详情列表
     * （包含（新增+已有的））
     */
    private List<PosOrderPromoDetailDTO> orderPromoDetailList;

    /**
     * 订单费用列表
     * （包含（新增+已有的））
     */
    private List<PosOrderAttachFeeDTO> orderAttachFeeList;

    /**
     * 外卖订单扩展属性
     */
    private PosOrderTakeAwayExtDTO orderTakeAwayExtDTO;

    /**
     * 订单状态变化记录
     */
    private List<PosOrderOperateDTO> posOrderOperateDTOList;

    /**
     * 预付款信息
     */
    private List<OrderPrepaymentDTO> orderPrepaymentDTOList;

    /**
     * 异步移除优惠信息
     */
    private AsyncRemovePromoInfo asyncRemovePromoInfo;

    /**
     * 是否数据已经全部完成
     */
    private Boolean ifFulfill = false;

    /**
     * The order being changed; the other lists are not checked here to belong to this order.
     */
    public OrderDTO getOrderDTO() {
        return orderDTO;
    }

    public void setOrderDTO(OrderDTO orderDTO) {
        this.orderDTO = orderDTO;
    }

    public List<DcOrderBatchDTO> getDcOrderBatchList() {
        return dcOrderBatchList;
    }

    public void setDcOrderBatchList(List<DcOrderBatchDTO> dcOrderBatchList) {
        this.dcOrderBatchList = dcOrderBatchList;
    }

    /**
     * Because the list is meant to hold both existing and new entries, a caller that sends only
     * the new ones hands over a list without the existing ones, and this class does not add them
     * back.
     */
    public List<PosOrderPromoDetailDTO> getOrderPromoDetailList() {
        return orderPromoDetailList;
    }

    public void setOrderPromoDetailList(List<PosOrderPromoDetailDTO> orderPromoDetailList) {
        this.orderPromoDetailList = orderPromoDetailList;
    }

    /**
     * Follows the same existing-plus-new rule as the promotion list.
     */
    public List<PosOrderAttachFeeDTO> getOrderAttachFeeList() {
        return orderAttachFeeList;
    }

    public void setOrderAttachFeeList(List<PosOrderAttachFeeDTO> orderAttachFeeList) {
        this.orderAttachFeeList = orderAttachFeeList;
    }

    public PosOrderTakeAwayExtDTO getOrderTakeAwayExtDTO() {
        return orderTakeAwayExtDTO;
    }

    public void setOrderTakeAwayExtDTO(PosOrderTakeAwayExtDTO orderTakeAwayExtDTO) {
        this.orderTakeAwayExtDTO = orderTakeAwayExtDTO;
    }

    public List<PosOrderOperateDTO> getPosOrderOperateDTOList() {
        return posOrderOperateDTOList;
    }

    public void setPosOrderOperateDTOList(List<PosOrderOperateDTO> posOrderOperateDTOList) {
        this.posOrderOperateDTOList = posOrderOperateDTOList;
    }

    /**
     * Null when no promotion removal is requested; the class gives no default instance.
     */
    public AsyncRemovePromoInfo getAsyncRemovePromoInfo() {
        return asyncRemovePromoInfo;
    }

    public void setAsyncRemovePromoInfo(AsyncRemovePromoInfo asyncRemovePromoInfo) {
        this.asyncRemovePromoInfo = asyncRemovePromoInfo;
    }

    /**
     * Starts as false, as in the create request, so an unset value reads false.
     */
    public Boolean getIfFulfill() {
        return ifFulfill;
    }

    public void setIfFulfill(Boolean ifFulfill) {
        this.ifFulfill = ifFulfill;
    }

    /**
     * Returns the stored reference without copying it.
     */
    public List<OrderPrepaymentDTO> getOrderPrepaymentDTOList() {
        return orderPrepaymentDTOList;
    }

    public void setOrderPrepaymentDTOList(List<OrderPrepaymentDTO> orderPrepaymentDTOList) {
        this.orderPrepaymentDTOList = orderPrepaymentDTOList;
    }
}
