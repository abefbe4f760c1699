/*
 * Error codes for data sync and device activation, each with a string code and a message exposed
 * through the ErrorCode interface. Every code string equals its constant's name, so the constant
 * and the reported code stay in step.
 */
package com.ralrolia.pos.client.enums;

import com.ralrolia.pos.common.error.ErrorCode;

public enum DataSyncErrorEnum implements ErrorCode {
    SYNC_METHOD_NOT_EXIT("SYNC_METHOD_NOT_EXIT", "同步方法不存在"),
    ILLEGAL_DATE("ILLEGAL_DATE","不合法的时间区间"),
    DEVICE_COMMERCIAL_ID_EMPTY("DEVICE_COMMERCIAL_ID_EMPTY","客如云设备CommercialID为空"),
    DEVICE_DEVICE_ID_EMPTY("DEVICE_DEVICE_ID_EMPTY","客如云设备DeviceID为空"),
    DEVICE_DEVICE_STATUS_ERROR("DEVICE_DEVICE_STATUS_ERROR","客如云设备状态错误"),
	CAN_NOT_FIND_SHOP_DEVICE("CAN_NOT_FIND_SHOP_DEVICE", "商户设备不存在"),
	PRODUCT_MODEL_NOT_EXIT("PRODUCT_MODEL_NOT_EXIT", "商户设备型号不存在"),
	UNKNOWN_APPLICATION_ID("UNKNOWN_APPLICATION_ID", "未知applicationID"),
	DEVICE_MODEL_NOT_EXIT("DEVICE_MODEL_NOT_EXIT", "此设备型号暂未适配。如有需求，请联系销售或运维协助提交"),
	EMPTY_COMMERCIAL_ID("EMPTY_COMMERCIAL_ID", "外部门店ID为空"),
    CAN_NOT_FIND_SHOP_ID("CAN_NOT_FIND_SHOP_ID", "查询不到组织ID"),
    CAN_NOT_FIND_ORG_LIST("CAN_NOT_FIND_ORG_LIST", "查询不到组织列表"),
    CAN_NOT_FIND_SHOP("CAN_NOT_FIND_SHOP", "门店未找到"),
    DATA_SYNC_FAILED("DATA_SYNC_FAILED","同步数据失败"),
    DEVICE_TYPE_NOT_EXIT("DEVICE_TYPE_NOT_EXIT", "此设备类型暂未适配。如有需求，请联系销售或运维协助提交"),
    DEVICE_ACTIVE_FAILED("DEVICE_ACTIVE_FAILED","设备激活失败"),
    DEVICE_LENGTH_NOT_ENOUGH("DEVICE_LENGTH_NOT_ENOUGH","设备长度不足");

    /**
     * Set only by the constructor and read only by the two getters below.
     */
    private String msg;
    private String code;

    /**
     * Parameters come in (code, msg) order, the same as each constant's arguments; swapping them
     * would report the message as the code.
     */
    DataSyncErrorEnum(String code, String msg) {
        this.msg = msg;
        this.code = code;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }
}
