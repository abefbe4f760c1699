/*
 * Wraps one page of items of type T in pageList. It carries no total and no page number.
 */
package com.ralrolia.saas.kds.prod.common.base;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 云端（BOH）分页结果
 */
@Data
public class CommonBohPager<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 当前页数据
     */
    private List<T> pageList;
}
