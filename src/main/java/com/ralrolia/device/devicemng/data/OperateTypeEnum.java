/*
 * Kinds of remote operation, each with a wire code and a description. getByCode maps an unknown
 * code to OTHER instead of returning null.
 */
package com.ralrolia.device.devicemng.data;

public enum  OperateTypeEnum {

    LOG_PULL("LOG_PULL","日志拉取"),
    DB_PULL("DB_PULL","数据库拉取"),
    /**
     * The code string is JVM_DUMP, not the constant name, so getByCode("JVM_DUMP") returns this
     * value while getByCode("JVM_DUMP_PULL") falls back to OTHER.
     */
    JVM_DUMP_PULL("JVM_DUMP","内存快照拉取"),
    DISK_CLEAN("DISK_CLEAN","磁盘清理"),
    TEST_REPORT_PULL("TEST_REPORT_PULL","检测报告拉取"),
    USER_TEST_REPORT_UPLOAD("USER_TEST_REPORT_UPLOAD","检测报告上传"),
    DEVICE_DETAIL("DEVICE_DETAIL","设备详情拉取"),
    SQL_MODIFY("SQL_MODIFY","SQL修改"),
    SQL_QUERY("SQL_QUERY","SQL查询"),
    OTHER("OTHER","其他")

    ;

    private final String code;
    private final String desc;

    /**
     * A null code also yields OTHER, because equals on each constant's code returns false for
     * null.
     */
    public static OperateTypeEnum getByCode(String code) {
        for (OperateTypeEnum operateType : OperateTypeEnum.values()) {
            if (operateType.getCode().equals(code)) {
                return operateType;
            }
        }
        return OTHER;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    OperateTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

}
