/*
 * Table statuses, including an ALL entry alongside the real states. Unlike its sibling enums it
 * does not implement BaseEnum; it exposes getCode and getDesc along with setters. getByCode
 * resolves a code, and isOccupied decides from a raw code whether the table is in use.
 */
package com.ralrolia.saas.business.model.common.enums.bookorder;

public enum TableStatusEnum {
    ALL("ALL","全部"),
    FREE("FREE","空闲中"),
    OPEN("OPEN","未下单"), // 已开台
    ORDER_PLACED("ORDER_PLACED","已下单"),
    PRE_SETTLE("PRE_SETTLE","已预结"),
    STAY_CLEAN_TABLE("STAY_CLEAN_TABLE","待清台"),
    ALREADY_SERVING("ALREADY_SERVING","餐上齐"),
    PAID("PAID","钱收齐"),
    OVER_TIME_REMIND("OVER_TIME_REMIND","已超时"),
    PART_PAY("PART_PAY","部分付"),
    WAIT_CALL("WAIT_CALL","有等叫"),
    ;

    private String code;
    private String desc;

    TableStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    /**
     * Replaces the code on the single shared constant for the whole JVM. From then on, getByCode
     * and isOccupied match against the new value.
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

    public static TableStatusEnum getByCode(String code) {
        // Null is handled explicitly here. An unknown non-null code also ends in null after the
        // loop.
        if (null == code) {
            return null;
        }
        for (TableStatusEnum type : values()) {
            if (type.getCode().equals(code)) {
                return type;
            }
        }
        return null;
    }

    /**
     * Eight statuses count as occupied; ALL, FREE and STAY_CLEAN_TABLE do not, nor do null or an
     * unknown code. For example, "PART_PAY" returns true and "STAY_CLEAN_TABLE" returns false. The
     * boxed Boolean result is never null.
     */
    public static Boolean isOccupied(String code){
        if(TableStatusEnum.OPEN.code.equals(code) ||
            TableStatusEnum.ORDER_PLACED.code.equals(code) ||
            TableStatusEnum.PRE_SETTLE.code.equals(code) ||
            TableStatusEnum.ALREADY_SERVING.code.equals(code) ||
            TableStatusEnum.PAID.code.equals(code) ||
            TableStatusEnum.OVER_TIME_REMIND.code.equals(code) ||
            TableStatusEnum.PART_PAY.code.equals(code) ||
            TableStatusEnum.WAIT_CALL.code.equals(code)){
            return true;
        }else {
            return false;
        }
    }
}
