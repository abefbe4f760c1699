/*
 * Result report for a remote command. Lombok generates accessors, equals and hashCode, and a
 * builder that subclasses can extend. Because callSuper is set, toString also includes the
 * superclass's toString.
 */
package com.ralrolia.device.devicemng.data;

import java.util.Map;

import lombok.Data;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@Data
@SuperBuilder
@ToString(callSuper = true)
public class OpsCommandStatus {

    /**
     * 类型
     */
    private String type;

    /**
     * 执行是成功还是失败
     */
    private Boolean success;

    /**
     * 执行失败，返回错误码
     */
    private String errorCode;
    /**
     * 执行失败，返回更细化的错误描述
     */
    private String errorMsg;

    /**
     * 可以用来识别某个操作
     */
    private String operateId;

    /**
     * 执行状态
     */
    private String operateStatus;

    /**
     * 其他结果数据
     */
    private String resultData;

    /**
     * Free-form extra key-value pairs beyond the fixed result fields; null unless set.
     */
    private Map<String, String> extInfo;

}
