/*
 * Lists the message kinds carried in a LAN frame's type byte. Requests use 0x00 to 0x06, and each
 * reply is its request plus 0x64: HEART_BEAT 0x01 pairs with ACK_HEART_BEAT 0x65, and API 0x00
 * with RESPONSE_API 0x64.
 */
package com.ralrolia.saas.kds.kpos.lan.message;

public enum LanMessageType {


    HEART_BEAT(0x01),
    RAW_MSG(0x02),
    TOPIC_MSG(0x03),
    TOPIC_SUB(0x04),
    TOPIC_UN_SUB(0x05),
    CONN(0x06),

    API(0x00),



    RESPONSE_API(0X64),
    ACK_HEART_BEAT(0x65),
    ACK_RAW_MSG(0x66),
    ACK_TOPIC_MSG(0x67),
    ACK_TOPIC_SUB(0x68),
    ACK_TOPIC_UN_SUB(0x69),
    ACK_CONN(0x6A);





    private final int value;

    LanMessageType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }



    /**
     * Scans all constants in order and returns null when none has the value.
     */
    public static LanMessageType getByType(int type){
        for(LanMessageType e :values()){
            if(e.value == type){
                return e;
            }
        }
        return null;
    }

}
