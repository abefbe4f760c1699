/*
 * Extends the order payment DTO with the order's items, an item count, an item price total,
 * operation records and batch records. Every added field has only a plain getter and setter with
 * no checks. The two Long totals start at 0 rather than null, and the lists stay null until they
 * are set.
 */
package com.ralrolia.saas.kposops.client.visual.response.order;

import com.ralrolia.pos.order.manage.offline.dto.ordermanage.OrderItemDTO;
import com.ralrolia.pos.order.manage.offline.dto.ordermanage.OrderPayDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.PosOrderOperateDTO;

import java.util.List;

public class KposOrderPayDTO extends OrderPayDTO {

    //添加自定义的业务字段
    /**
     * 订单项
     */
    private List<OrderItemDTO> orderItemDTOs;
    /**
     * 总项数
     */
    private Long totalItemNum = 0L;
    /**
     * 自定义属性
     */
    private Long totalItemsPrice = 0L;


    /**
     * 用来取其中代客创单的操作者操作
     */
    private List<PosOrderOperateDTO> posOrderOperateDTOs;

    /**
     * 订单里的厨打数据
     */
    private List<KposOrderBatchDTO> dcOrderBatchDTOs;

    public List<OrderItemDTO> getOrderItemDTOs() {
        return orderItemDTOs;
    }

    public void setOrderItemDTOs(List<OrderItemDTO> orderItemDTOs) {
        this.orderItemDTOs = orderItemDTOs;
    }

    public Long getTotalItemNum() {
        return totalItemNum;
    }

    public void setTotalItemNum(Long totalItemNum) {
        this.totalItemNum = totalItemNum;
    }

    /**
     * Overrides the inherited accessor so that reads come from this class's own field, which
     * starts at 0. Code holding the parent type also gets this value, because Java dispatches the
     * call to the subclass.
     */
    @Override
    public Long getTotalItemsPrice() {
        return totalItemsPrice;
    }

    /**
     * Writes only this class's field, to match the overridden getter; passing null replaces the 0
     * default with null.
     */
    @Override
    public void setTotalItemsPrice(Long totalItemsPrice) {
        this.totalItemsPrice = totalItemsPrice;
    }

    public List<PosOrderOperateDTO> getPosOrderOperateDTOs() {
        return posOrderOperateDTOs;
    }

    public void setPosOrderOperateDTOs(List<PosOrderOperateDTO> posOrderOperateDTOs) {
        this.posOrderOperateDTOs = posOrderOperateDTOs;
    }

    public List<KposOrderBatchDTO> getDcOrderBatchDTOs() {
        return dcOrderBatchDTOs;
    }

    public void setDcOrderBatchDTOs(List<KposOrderBatchDTO> dcOrderBatchDTOs) {
        this.dcOrderBatchDTOs = dcOrderBatchDTOs;
    }
}
