/*
 * Holds miscellaneous device binding constants: fallback type text, contract type,
 * extended-attribute keys for activation and messaging, printer config names, and platform
 * identifiers.
 */
package com.ralrolia.pos.client.consts;

public class Consts {

    /**
     * 绑定设备其他类型
     */
    public final static String OTHER_TEXT = "其他";

    /**
     * Ant合同类型
     */
    public final static String CONTRACT_TYPE_ANT = "ant";

    public final static String EXTENDED_ATTR_KEY_DEVICE_ACTIVATE_BIZ_SCENE = "biz_scene";

    public final static String EXTENDED_ATTR_KEY_ACTIVATE_APP_KEY = "app_key";

    //激活当前商户 ant mybase id
    public final static String EXTENDED_ATTR_KEY_ACTIVE_ISV_SHOP_ID = "isv_shop_id";

    //激活当前商户 所属isv
    public final static String EXTENDED_ATTR_KEY_ACTIVE_ISV = "isv";

    /**
     * Snake_case keys for the message channel and serialization type stored in a device's extended
     * attributes.
     */
    public final static String EXTENDED_ATTR_KEY_MESSAGE_CHANNEL_TYPE = "message_channel_type";

    public final static String EXTENDED_ATTR_KEY_MESSAGE_SERIALIZE_TYPE = "message_serialize_type";

    /**
     * Throws instead of only being private, so even reflective instantiation fails and the class
     * stays a holder of statics.
     */
    private Consts() {
        throw new UnsupportedOperationException("DO NOT initialize this class.");
    }

    public static String PRINTER = "DEVICE_PRINTER";
    public static String PRINTER_MODEL = "DEVICE_PRINTER_MODEL";
    public static String DEVICE_AGREEMENT = "DEVICE_AGREEMENT";
    public static String DEVICE_PRINTER_BRAND = "DEVICE_PRINTER_BRAND";

    public static final long IOT = 9999L;

    public static final String WINPOS = "winpos";

    public static final String KERUYUN = "KERUYUN";
}
