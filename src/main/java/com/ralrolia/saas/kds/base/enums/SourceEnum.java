/*
 * Maps a message source to a one-byte code: 0 for master and 1 for slave. SOURCE_NONE is the
 * catch-all that getEnumByCode returns for any byte it does not find.
 */
package com.ralrolia.saas.kds.base.enums;

/**
 * 消息来源
 *
 */
public enum SourceEnum {

    SOURCE_MASTER("SOURCE_MASTER",(byte) 0),
    SOURCE_SLAVE("SOURCE_SLAVE",(byte) 1),
    SOURCE_NONE("SOURCE_NONE",(byte) -1);

    /**
     * 编码
     */
    private final byte code;

    /**
     * 消息来源
     */
    private final String name;


    SourceEnum(String name,byte code) {
        this.name = name;
        this.code = code;
    }

    public byte getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Scans values() in declaration order. For example, code 5 matches nothing and yields
     * SOURCE_NONE, the same result as passing -1.
     */
    public static SourceEnum getEnumByCode(byte code) {
        for (SourceEnum sourceEnum : values()) {
            if(sourceEnum.code == code){
                return sourceEnum;
            }
        }
        return SOURCE_NONE;
    }


}
