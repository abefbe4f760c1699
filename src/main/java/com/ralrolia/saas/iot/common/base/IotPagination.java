package com.ralrolia.saas.iot.common.base;

import lombok.Data;

import java.io.Serializable;

/**
 * 分页结果
 */
@Data
public class IotPagination<T> implements Serializable {
}
