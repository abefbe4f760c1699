/*
 * Holds the snake_case keys under which device extended attributes are stored: pad number, work
 * status, original create and modify times, auto-bind and bound-device flags, KDS and meal flags,
 * client id, address, device types in use, and detail blocks. Keys are unique within the class.
 */
package com.ralrolia.pos.client.consts;

/**
 * 设备常量定义
 *
 */
public class DeviceConst {

    public final static String EXTENDED_ATTR_KEY_PAD_NO = "pad_no";

    public final static String EXTENDED_ATTR_KEY_WORK_STATUS = "work_status";

    /**
     * Keys for the create and modify times taken from the device's source record, kept apart from
     * local timestamps.
     */
    public static final String EXTENDED_ATTR_KEY_ORI_CREATE_TIME = "ori_create_time";

    public static final String EXTENDED_ATTR_KEY_ORI_MODIFY_TIME = "ori_modify_time";

    public static final String EXTENDED_ATTR_KEY_AUTO_BIND = "auto_bind";

    public static final String EXTENDED_ATTR_KEY_CLIENT_ID = "client_id";

    public static final String EXTENDED_ATTR_KEY_ADDRESS = "address";

    public static final String EXTENDED_ATTR_KEY_BIND_DEVICE_TYPE = "bind_device_type";

    public static final String EXTENDED_ATTR_KEY_IS_BIND_POS = "is_bind_pos";

    public static final String EXTENDED_ATTR_KEY_IS_KDS_DEVICE = "is_kds_device";

    public static final String EXTENDED_ATTR_KEY_IS_DELICACIES_MEAL = "is_delicacies_meal";

    public static final String EXTENDED_ATTR_KEY_USING_DEVICE_TYPE = "using_device_type";

    /**
     * These three keys hold larger nested blocks: kry extra info, device detail and network
     * detail.
     */
    public static final String EXTENDED_ATTR_KEY_KRY_EXT_INFO = "kry_ext_info";
    public static final String EXTENDED_ATTR_KEY_DEVICE_DETAIL = "device_detail";
    public static final String EXTENDED_ATTR_KEY_NETWORK_DETAIL = "network_detail";



}
