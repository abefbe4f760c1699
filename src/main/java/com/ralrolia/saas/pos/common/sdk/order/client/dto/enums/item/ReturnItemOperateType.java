/*
 * Describes kinds of item return: a whole line, only sides or child dishes, a line plus sides,
 * voided returns and whole-order refunds. getByCode defaults unknown codes to ALL, and
 * isReturnChild tells whether a code returns only part of a line.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.item;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum ReturnItemOperateType {

    ALL("ALL","整行退菜"),
    SIDE("SIDE","退加料"),
    CHILD("CHILD","退子菜"),
    ABOLISH("ABOLISH","作废退菜"),
    ORDER_REFUND("ORDER_REFUND","整单退"),
    ALL_AND_SIDE("ALL_AND_SIDE","整行退菜和仅退加料")
    ;

    private String code;
    private String desc;

    ReturnItemOperateType(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    /**
     * Changing a code here changes it for every user of the shared constant, and it also changes
     * what getByCode and isReturnChild match.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    // Unknown non-blank codes fall back to ALL
    public static ReturnItemOperateType getByCode(String code){
        // Blank input still gives null, so null means blank while ALL may mean unknown. For
        // example, "XYZ" gives ALL.
        if(StringUtil.isBlank(code)){
            return null;
        }
        for (ReturnItemOperateType thisEnum : ReturnItemOperateType.values()) {
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
            }
        }
        return ALL;
    }

    public static boolean isReturnChild(String returnItemOperateType){
        if(StringUtil.isBlank(returnItemOperateType)){
            return false;
        }

        // Case-insensitive, so "side" and "child" return true. ALL_AND_SIDE returns false even
        // though it includes returning sides.
        if(CHILD.getCode().equalsIgnoreCase(returnItemOperateType)
                || SIDE.getCode().equalsIgnoreCase(returnItemOperateType)
        ){
            return true;
        }

        return false;
    }
}
