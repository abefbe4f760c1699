/*
 * Holds a manufacturer name, organization type codes for store and area, and a default app id.
 */
package com.ralrolia.pos.client.consts;

public class CommercialConst {

    public static final String MANUFACTURE_KE_RU_YUN = "KeRuYun";

    /**
     * 组织类型
     */
    public static final String ORG_STORE_TYPE = "STORE";

    public static final String ORG_AREA_TYPE = "AREA";

    public static final String DEFAULT_APP_ID = "default";

}
