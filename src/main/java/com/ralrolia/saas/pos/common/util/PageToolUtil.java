/*
 * Cuts one page out of an in-memory list and computes page counts by ceiling division.
 */
package com.ralrolia.saas.pos.common.util;

import java.util.List;

public class PageToolUtil {

    /**
     * Returns a subList view over the given list, or null for an empty list or a page past the
     * end; pageNum and pageSize must be non-null and pageSize above zero. With 23 items and
     * pageSize 10 there are 3 pages, and page 3 spans indices 20 to 23.
     */
    public static <E> List<E> startPage(List<E> list, Integer pageNum, Integer pageSize) {
        if (CollectionUtil.isEmpty(list)) {
            return null;
        }
        //判断当前要显示的页码是不是小于1,小于1将当前页码置为1,就是显示第一页
        if (pageNum < 1){
            pageNum=1;
        }

        int count = list.size();
        //得到总页数 计算方法：得到的总页数=总记录数/每页显示的记录数+总页数如果有余数就+1
        int pageCount;
        if (count % pageSize == 0){
            pageCount = count / pageSize;
        }else {
            pageCount = count / pageSize + 1;
        }

        //如果当前页码大于总页数就返回null
        if (pageNum > pageCount){
            return null;
        }
        int from = 0;
        int dest = 0;

        if (pageNum != pageCount) {
            //开始位置
            from = (pageNum - 1) * pageSize;
            dest = from + pageSize;
        }else{
            //开始位置
            from = (pageNum - 1) * pageSize;
            //结束位置
            dest = count;
        }
        return list.subList(from, dest);
    }

    public static Integer getTotalPage(Integer totalSize, Integer pageSize) {
        // Rounds up: 23 items at 10 per page give 2 + 1 = 3.
        return totalSize / pageSize +  (totalSize % pageSize == 0?0:1);
    }

}
