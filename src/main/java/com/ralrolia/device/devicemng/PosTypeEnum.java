/*
 * POS kinds with string codes; UNKNOWN's code is queryPosType's fallback.
 */
package com.ralrolia.device.devicemng;

public enum PosTypeEnum {
    KPOS("KPOS"),
    ONPOS("ONOS"),
    UNKNOWN("UNKNOWN"),;

    public String type;
    private PosTypeEnum (String type){
        this.type = type;
    }

}
