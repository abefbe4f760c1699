/*
 * Ties each sort-time column of the order list to the order statuses sorted by it, and turns that
 * grouping into SQL or back into a column. getOrderStatusCaseWhenSql builds a condition fragment
 * that limits order_status to one column's statuses. getSortTimeByOrderStatus and getByOrderStatus
 * go the other way, from one status to its column or constant. No status appears in two constants,
 * so each reverse lookup has at most one answer.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.pos.common.util.StringUtil;
import com.google.common.collect.Lists;

import java.util.ArrayList;

public enum OrderListTimeSortEnum {
    TIME_SORT_GMT_MODIFIED("gmt_modified", new String[]{"TO_ORDER","ORDERED"}),
    TIME_SORT_SETTLE_TIME("settle_time", new String[]{"CHECK_OUT"}),
    TIME_SORT_CLOSE_TIME("close_time", new String[]{"CANCELLED","REFUNDING","REFUNDED","ABOLISHED","REJECTED","DELETED"});

    private String sortTime;

    /**
     * The strings match OrderStateEnum codes. INIT_ORDER and SETTLE_REVERSED appear in no
     * constant, so the reverse lookups return null for them and they never appear in the generated
     * SQL.
     */
    private String[] orderStatusArr;

    OrderListTimeSortEnum(String sortTime, String[] orderStatusArr){
        this.sortTime = sortTime;
        this.orderStatusArr = orderStatusArr;
    }

    public String getSortTime() {
        return sortTime;
    }

    public String[] getOrderStatusArr() {
        return orderStatusArr;
    }

    /**
     * A blank or unknown column yields the always-true "1=1", so the result can go into a WHERE
     * clause unchanged. For example, "settle_time" gives " order_status = 'CHECK_OUT' ", and
     * "gmt_modified" gives " order_status in ('TO_ORDER','ORDERED')".
     */
    public static String getOrderStatusCaseWhenSql(String sortTime){
        if (StringUtil.isBlank(sortTime)){
            return "1=1";
        }
        for(OrderListTimeSortEnum sortEnum:OrderListTimeSortEnum.values()){
            if (sortEnum.getSortTime().equals(sortTime)){
                String[] orderStatusArr=sortEnum.getOrderStatusArr();
                // A single status becomes an equality test; longer arrays become an IN list with
                // each status quoted. The quoted values come from the constant's array, and the
                // argument only chooses which constant is used.
                if (orderStatusArr.length==1){
                    return String.format(" order_status = '%s' ",orderStatusArr[0]);
                }else {
                    StringBuilder sql = new StringBuilder(" order_status in ('"+orderStatusArr[0]+"'");
                    for (int i=1;i<orderStatusArr.length;i++){
                        sql.append(",'").append(orderStatusArr[i]).append("'");
                    }
                    sql.append(")");
                    return sql.toString();
                }
            }
        }
        return "1=1";

    }

    public static String getSortTimeByOrderStatus(String orderStatus){
        if (StringUtil.isBlank(orderStatus)){
            return null;
        }
        for(OrderListTimeSortEnum sortEnum:OrderListTimeSortEnum.values()){
            // Copies the status array into a list so contains can be used; the match is exact and
            // case-sensitive.
            ArrayList<String> list = Lists.newArrayList(sortEnum.getOrderStatusArr());
            if (list.contains(orderStatus)) {
                return sortEnum.getSortTime();
            }
        }
        return null;
    }

    /**
     * Same search as getSortTimeByOrderStatus but returns the constant itself. For example,
     * "REFUNDED" gives TIME_SORT_CLOSE_TIME, and "INIT_ORDER" gives null.
     */
    public static OrderListTimeSortEnum getByOrderStatus(String orderStatus){
        if (StringUtil.isBlank(orderStatus)){
            return null;
        }
        for(OrderListTimeSortEnum sortEnum:OrderListTimeSortEnum.values()){
            ArrayList<String> list = Lists.newArrayList(sortEnum.getOrderStatusArr());
            if (list.contains(orderStatus)) {
                return sortEnum;
            }
        }
        return null;
    }
}
