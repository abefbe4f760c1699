/*
 * Serializable generic page holder whose only field is the current page's list; Lombok @Data
 * supplies accessors, equals and hashCode, and serializing the holder also requires the list and
 * its elements to be serializable.
 */
package com.ralrolia.saas.pos.common.base;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 分页结果
 */
@Data
public class Pagination<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 当前页数据
     */
    private List<T> list;
}
