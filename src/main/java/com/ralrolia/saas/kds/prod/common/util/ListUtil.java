/*
 * List helpers from POS, plus null-tolerant batching and merging.
 */
package com.ralrolia.saas.kds.prod.common.util;

import java.util.Collection;
import java.util.List;

/**
 * KDS 侧 List 工具，与 POS 共用实现
 */
public class ListUtil extends com.ralrolia.saas.pos.common.util.ListUtil {

    /**
     * 按 size 切分成多个子列表（用于分批 in 查询）；null 或空列表返回空列表
     */
    public static <T> List<List<T>> subList(List<T> list, int size) {
        // A null list is swapped for an empty one before partitioning. For example, 5 elements
        // with size 2 give batches of 2, 2 and 1.
        return partition(list == null ? empty() : list, size);
    }

    /**
     * 合并两个集合为一个新列表，null 视为空
     */
    public static <T> List<T> merge(Collection<? extends T> first, Collection<? extends T> second) {
        // Always a new list, so the inputs are never modified. first's elements come before
        // second's, and duplicates are kept.
        List<T> result = list(false);
        if (first != null) {
            result.addAll(first);
        }
        if (second != null) {
            result.addAll(second);
        }
        return result;
    }
}
