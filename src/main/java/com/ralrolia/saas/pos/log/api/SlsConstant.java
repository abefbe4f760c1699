/*
 * Fixed values for log output: the prefix SlsLogger and SunfireLogger put before each line, the
 * default project and endpoint AppConfig returns, and field-name keys.
 */
package com.ralrolia.saas.pos.log.api;

/**
 * sls上传常量类
 */
public class SlsConstant {
    public static final String SLS_PREFIX = "sls::"; //sls前缀，埋点格式约定

    public static final String PROJECT = "kry-pos"; // sls默认项目

    public static final String END_POINT = "cn-wulanchabu.log.aliyuncs.com"; //sls服务接入地址

    //sls filed
    public static final String dateTime = "data_time";

    public static final String level = "level"; //日志等级

    public static final String content = "content"; //日志内容

    public static final String topic = "__topic__"; //日志topic

    public static final String source = "__source__"; //日志source
}
