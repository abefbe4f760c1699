/*
 * Serializable result envelope of five fields, all given Lombok getters, setters and toString;
 * success is a primitive, so it is false until set.
 */
package com.ralrolia.saas.iot.common.base;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * IOT基础结果: outcome, result code and message, and the internal message code and text.
 */
@Getter
@Setter
@ToString
public class IotBaseResult implements Serializable {

    /**
     * Fixed value, so serialized forms stay readable as long as the fields are unchanged.
     */
    private static final long serialVersionUID = 1L;

    /** 是否成功 */
    private boolean success;
    /** 结果码 */
    private String resultCode;
    /** 结果信息 */
    private String resultMessage;
    /** 返回码 */
    private String msgCode;
    /** 内部系统消息 */
    private String msgInfo;
}
