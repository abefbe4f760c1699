/*
 * Collects the result of checking an order against item limits: items that hit a limit, items that
 * no longer exist, a can-order flag and a range string. The two query methods at the end derive
 * their answers only from the two lists. The success flag is stored separately, starts as TRUE and
 * is never recomputed from the lists, so whoever fills this object must set it to match.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.val;

import com.ralrolia.saas.pos.common.util.CollectionUtil;

import java.util.List;

public class LimitItemInfoDTO {
    private List<OrderItemLimitValidateDTO> batchLimitOrderItemList;
    /**
     *下单被拦截,不存在商品信息
     */
    private List<OrderItemNotExistedDTO> orderItemNotExistedList;
    /**
     * 是否能下单,可以下单返回true
     */
    private Boolean success = Boolean.TRUE;

    /**
     * 下单取整范围
     */
    private String orderLimitRange;

    public void setBatchLimitOrderItemList(List<OrderItemLimitValidateDTO> batchLimitOrderItemList) {
        this.batchLimitOrderItemList = batchLimitOrderItemList;
    }

    public List<OrderItemNotExistedDTO> getOrderItemNotExistedList() {
        return orderItemNotExistedList;
    }

    public void setOrderItemNotExistedList(List<OrderItemNotExistedDTO> orderItemNotExistedList) {
        this.orderItemNotExistedList = orderItemNotExistedList;
    }

    public Boolean getSuccess() {
        return success;
    }

    /**
     * Because this is a Boolean wrapper, null is accepted and replaces the TRUE default.
     */
    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public List<OrderItemLimitValidateDTO> getBatchLimitOrderItemList() {
        return batchLimitOrderItemList;
    }

    public String getOrderLimitRange() {
        return orderLimitRange;
    }

    public void setOrderLimitRange(String orderLimitRange) {
        this.orderLimitRange = orderLimitRange;
    }

    /**
     * 是否限制规则
     * 有限制商品时为true
     */
    public boolean isLimitRule() {
        // Depends only on the limit list and ignores success. For example, a list holding two
        // limited items gives true even if success is still TRUE.
        return CollectionUtil.isNotEmpty(batchLimitOrderItemList);
    }

    /**
     * 是否查出有不存在的item
     */
    public boolean dishNotFound() {
        // Reads through the getter rather than the field, so a subclass overriding
        // getOrderItemNotExistedList changes this result.
        return CollectionUtil.isNotEmpty(getOrderItemNotExistedList());
    }
}
