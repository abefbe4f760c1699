/*
 * Names the sources a business log entry can come from, each with a string value. POS_REPLY's
 * value is "REPLY", not its constant name.
 */
package com.ralrolia.saas.pos.common.enums;

public enum BizLogOriginEnum {
    ORDER("ORDER"),
    MQTT("MQTT"),
    PRINT("PRINT"),
    SERVICE("SERVICE"),
    GW("GW"),
    TASK("TASK"),
    HEALTH("HEALTH"),
    POS_REPLY("REPLY"),
    APP("APP"),
    ALERT("ALERT")
    ;

    private String value;
    BizLogOriginEnum(String value){
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Enum constants are shared, so this setter changes the value every caller sees.
     */
    public void setValue(String value) {
        this.value = value;
    }
}
