/*
 * Maps a byte valid flag to a constant, with 0 for invalid and 1 for valid.
 */
package com.ralrolia.pos.client.enums;

public enum ValidEnum {
    /**
     * 无效
     * */
    INVALID((byte) 0),

     /**
      * 有效
      * */
    VALID((byte) 1);


    private byte value;

    ValidEnum(byte value){
        this.value = value;
    }

    /**
     * Any byte other than 0 or 1 returns null; 2 means invalid in PrinterValidEnum but is
     * unmatched here.
     */
    public static ValidEnum valueOf(byte value) {
        for (ValidEnum validEnum : ValidEnum.values()) {
            if (validEnum.getValue() == value) {
                return validEnum;
            }
        }
        return null;
    }

    public byte getValue() {
        return value;
    }
}
