/*
 * Maps between the display-level order statuses and the finer OrderStateEnum states.
 * toOrderUIStatusEnum(OrderStateEnum) folds several states into one display status.
 * toOrderStateEnumList and toOrderStateEnumCodeList expand a display status back into the states
 * or state codes to filter on. The two directions are not mirror images: PENDING,
 * FINISH_ORDER_ERROR, DELETED and ALL are never produced from a state, and CLOSE expands to
 * include DELETED even though DELETED does not map back to CLOSE.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单UI状态枚举
 * @Title: OrderUIStatusEnum
 */
public enum OrderUIStatusEnum
{
	ALL("ALL", "全部"),
	PENDING("PENDING", "待处理"),
	TO_CHECKOUT("TO_CHECKOUT", "未结账"),
	CHECKED_OUT("CHECKED_OUT", "已结账"),
	REFUNDED("REFUNDED", "已退单"),
	CLOSE("CLOSE", "已关闭"),
	FINISH_ORDER_ERROR("FINISH_ORDER_ERROR", "完结订单异常"),
	DELETED("DELETED", "已删除");

    private String code;

    private String desc;

    OrderUIStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Unlike getByCode, an unknown non-empty code throws a RuntimeException rather than returning
     * null; only an empty code returns null.
     */
    public static OrderUIStatusEnum toOrderUIStatusEnum(String code) {
        if (StringUtil.isEmpty(code)) {
            return null;
        }
        for (OrderUIStatusEnum value : values()) {
            if (StringUtil.equals(value.code, code)) {
                return value;
            }
        }
        throw new RuntimeException("code to OrderUIStatusEnum fails");
    }

    /**
     * Folds states two or three to one: for example ORDERED becomes TO_CHECKOUT and
     * SETTLE_REVERSED becomes CHECKED_OUT. Any state not listed, such as INIT_ORDER or DELETED,
     * gives null.
     */
    public static OrderUIStatusEnum toOrderUIStatusEnum(OrderStateEnum state) {

        if (state == null) {
            return null;
        }

        if (state == OrderStateEnum.TO_ORDER || state == OrderStateEnum.ORDERED) {
            return TO_CHECKOUT;
        } else if (state == OrderStateEnum.CHECK_OUT || state == OrderStateEnum.SETTLE_REVERSED) {
            return CHECKED_OUT;
        } else if (state == OrderStateEnum.REFUNDING || state == OrderStateEnum.REFUNDED) {
            return REFUNDED;
        } else if (state == OrderStateEnum.ABOLISHED || state == OrderStateEnum.CANCELLED || state == OrderStateEnum.REJECTED) {
            return CLOSE;
        } else {
            return null;
        }
    }
    
	/**
	 * Returns null for PENDING, FINISH_ORDER_ERROR and DELETED, so callers must treat null
	 * separately from an empty list; ALL expands to every OrderStateEnum constant, including
	 * SETTLE_REVERSED and INIT_ORDER.
	 */
	public static List<OrderStateEnum> toOrderStateEnumList(OrderUIStatusEnum state) {

        if (state == null) {
            return null;
        } 
        else if (state == OrderUIStatusEnum.PENDING) {
        	return null;
        } 
        else if (state == OrderUIStatusEnum.TO_CHECKOUT) {
        	return ListUtil.of(OrderStateEnum.TO_ORDER, OrderStateEnum.ORDERED);
        } 
        else if (state == OrderUIStatusEnum.CHECKED_OUT) {
        	return ListUtil.of(OrderStateEnum.CHECK_OUT, OrderStateEnum.SETTLE_REVERSED);
        } 
        else if (state == OrderUIStatusEnum.REFUNDED) {
        	return ListUtil.of(OrderStateEnum.REFUNDING, OrderStateEnum.REFUNDED);
        } 
        else if (state == OrderUIStatusEnum.CLOSE) {
        	return ListUtil.of(OrderStateEnum.CANCELLED, OrderStateEnum.ABOLISHED, OrderStateEnum.REJECTED, OrderStateEnum.DELETED);
        } 
        else if (state == OrderUIStatusEnum.ALL) {
        	return ListUtil.of(OrderStateEnum.values());
        } 
        else {
        	return null;
        }
    }
    
    /**
     * The sets differ from toOrderStateEnumList: CHECKED_OUT yields only CHECK_OUT's code,
     * FINISH_ORDER_ERROR yields six codes instead of null, and ALL leaves out two states.
     */
    public static List<String> toOrderStateEnumCodeList(OrderUIStatusEnum state) {

        if (state == null) {
            return null;
        }
        else if (state == OrderUIStatusEnum.PENDING) {
        	return null;
        }
        if (state == OrderUIStatusEnum.TO_CHECKOUT) {
        	return ListUtil.of(OrderStateEnum.TO_ORDER.getCode(), OrderStateEnum.ORDERED.getCode());
        }
        else if (state == OrderUIStatusEnum.CHECKED_OUT) {
        	return ListUtil.of(OrderStateEnum.CHECK_OUT.getCode());
        }
        else if (state == OrderUIStatusEnum.REFUNDED) {
        	return ListUtil.of(OrderStateEnum.REFUNDING.getCode(), OrderStateEnum.REFUNDED.getCode());
        }
        else if (state == OrderUIStatusEnum.CLOSE) {
        	return ListUtil.of(OrderStateEnum.CANCELLED.getCode(), OrderStateEnum.ABOLISHED.getCode(), OrderStateEnum.REJECTED.getCode(), OrderStateEnum.DELETED.getCode());
        }
        else if (state == OrderUIStatusEnum.FINISH_ORDER_ERROR) {
            // Six codes: checkout, the two refund states and three closed states; SETTLE_REVERSED
            // and DELETED are not included.
            return ListUtil.of(OrderStateEnum.CHECK_OUT.getCode(), OrderStateEnum.REFUNDING.getCode(), OrderStateEnum.ABOLISHED.getCode(), OrderStateEnum.REFUNDED.getCode(), OrderStateEnum.CANCELLED.getCode(), OrderStateEnum.REJECTED.getCode());
        }
        else if (state == OrderUIStatusEnum.ALL) {
        	// A fresh ArrayList is built on each call; if OrderStateEnum has N constants, the
        	// result holds N - 2 codes in declaration order.
        	List<String> result = new ArrayList<>();
        	for(OrderStateEnum e : OrderStateEnum.values()) {
        		//排除反结账、初始化状态
        		if(OrderStateEnum.SETTLE_REVERSED == e || OrderStateEnum.INIT_ORDER == e) {
        			continue;
        		}
        		result.add(e.getCode());
        	}
        	return result;
        }
        else {
        	return null;
        }
    }

    /**
     * Exact, case-sensitive search that returns null for blank or unknown codes and never throws.
     */
    public static OrderUIStatusEnum getByCode(String code) {

        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (OrderUIStatusEnum thisEnum : values()) {
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
            }
        }

        return null;
    }
}
