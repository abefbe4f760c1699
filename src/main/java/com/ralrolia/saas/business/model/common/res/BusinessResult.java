/*
 * Serializable result envelope with a success flag, message fields and a payload of type T.
 */
package com.ralrolia.saas.business.model.common.res;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 业务层返回结果
 */
@Getter
@Setter
@ToString
public class BusinessResult<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Primitive, so it defaults to false; Lombok names the getter isSuccess.
     */
    private boolean success;
    private String code;
    private String msg;
    private String msgCode;
    private String msgInfo;
    private T data;
}
