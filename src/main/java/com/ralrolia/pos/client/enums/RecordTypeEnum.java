/*
 * Tags a binding record as bind (1) or unbind (0), stored as a byte.
 */
package com.ralrolia.pos.client.enums;

/**
 * @description 绑定记录的类型
 **/
public enum RecordTypeEnum {

    BIND_DEVICE((byte) 1,"绑定"),
    UNBIND_DEVICE((byte) 0,"解绑");

    /**
     *  值
     * **/
    private final byte value;

    /**
     *描述
     **/
    private final String desc;


    /**
     * Takes a byte, so an int literal must be cast, as in valueOf((byte) 1) for BIND_DEVICE; any
     * byte other than 0 or 1 returns null.
     */
    public static RecordTypeEnum valueOf(byte value) {
        for (RecordTypeEnum recordTypeEnum : RecordTypeEnum.values()) {
            if (recordTypeEnum.getValue() == value) {
                return recordTypeEnum;
            }
        }
        return null;
    }

    RecordTypeEnum(byte value,String desc) {
        this.value = value;
        this.desc = desc;
    }

    public byte getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
