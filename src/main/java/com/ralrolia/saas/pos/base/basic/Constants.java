/*
 * Holds the two op type codes that separate the old KPOS V2 from SmartKPOS.
 */
package com.ralrolia.saas.pos.base.basic;

public class Constants {

    /**
     * kpos老版V2 op类型
     */
    public static final String BOH_TYPE_OLD_KPOS = "BOH_V2";

    /**
     * SmartKPOS op类型
     */
    public static final String BOH_TYPE_SMART_KPOS = "BOH_V3";


}
