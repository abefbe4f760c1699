/*
 * Sync constants: a default batch size of 50, the kry date pattern with millisecond precision, and
 * the string "0" as the kry valid-device status.
 */
package com.ralrolia.pos.client.consts;

public class DataSyncConst {

    /**
     * 同步数据批量默认条数
     */
    public static final int DEFAULT_BATCH_SIZE = 50;

    /**
     * kry日期格式
     */
    public static final String KRY_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";

    /**
     * kry设备有效
     */
    public static final String KRY_DEVICE_STATUS_VALID = "0";
}
