/*
 * Describes a search for orders that contain a given SKU, narrowed by flags and ranges. Several
 * fields start with defaults. The refund and deleted-dish flags begin as YesOrNoEnum.N's code. The
 * order-type range begins as OrderTypeEnum's take-here list, so a caller wanting other types must
 * overwrite it. toString lists every field and then appends BaseRequest's own text.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.query;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.base.YesOrNoEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order.OrderTypeEnum;

import java.util.List;

public class QueryOrderByDishInfoRequest extends BaseRequest {

    private String skuId;
    /**
     * The flags are strings, not booleans, so values set here should come from YesOrNoEnum codes
     * to match the default's form.
     */
    private String containRefundDish = YesOrNoEnum.N.getCode();

    private String containDeleteDish = YesOrNoEnum.N.getCode();

    /**
     * Ranges with no default stay null until a setter fills them.
     */
    private List<String> orderBusinessFormatRange;

    private List<String> orderStatusRange;

    private List<String> itemTypeRange;

    /**
     * Filled from OrderTypeEnum.getTakeHereStringList() when each instance is built. The getter
     * returns this stored list itself, not a copy, and the setter replaces it whole.
     */
    private List<String> orderTypeRange = OrderTypeEnum.getTakeHereStringList();

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getContainRefundDish() {
        return containRefundDish;
    }

    public void setContainRefundDish(String containRefundDish) {
        this.containRefundDish = containRefundDish;
    }

    public List<String> getOrderBusinessFormatRange() {
        return orderBusinessFormatRange;
    }

    public void setOrderBusinessFormatRange(List<String> orderBusinessFormatRange) {
        this.orderBusinessFormatRange = orderBusinessFormatRange;
    }

    public List<String> getOrderStatusRange() {
        return orderStatusRange;
    }

    public void setOrderStatusRange(List<String> orderStatusRange) {
        this.orderStatusRange = orderStatusRange;
    }

    public String getContainDeleteDish() {
        return containDeleteDish;
    }

    public void setContainDeleteDish(String containDeleteDish) {
        this.containDeleteDish = containDeleteDish;
    }

    public List<String> getItemTypeRange() {
        return itemTypeRange;
    }

    public void setItemTypeRange(List<String> itemTypeRange) {
        this.itemTypeRange = itemTypeRange;
    }

    public List<String> getOrderTypeRange() {
        return orderTypeRange;
    }

    public void setOrderTypeRange(List<String> orderTypeRange) {
        this.orderTypeRange = orderTypeRange;
    }

    /**
     * super.toString() is appended after the closing brace so the base request's fields appear in
     * the same output.
     */
    @Override
    public String toString() {
        return "QueryOrderByDishInfoRequest{" +
                "skuId='" + skuId + '\'' +
                ", containRefundDish='" + containRefundDish + '\'' +
                ", containDeleteDish='" + containDeleteDish + '\'' +
                ", orderBusinessFormatRange=" + orderBusinessFormatRange +
                ", orderStatusRange=" + orderStatusRange +
                ", itemTypeRange=" + itemTypeRange +
                ", orderTypeRange=" + orderTypeRange +
                "} " + super.toString();
    }
}
