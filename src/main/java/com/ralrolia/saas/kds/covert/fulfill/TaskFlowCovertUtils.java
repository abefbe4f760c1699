/*
 * Supplies the fallback category values used by the mapping expressions in TaskFlowCovert.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public class TaskFlowCovertUtils {

    /**
     * Returns the result of StringUtil.defaultIfBlank, with "-1" as the fallback id.
     */
    public static  String getDefaultCategoryId(String categoryId) {
        return StringUtil.defaultIfBlank(categoryId, "-1");
    }

    /**
     * Same rule as the id, with a fixed literal as the fallback name.
     */
    public static  String getDefaultCategoryName(String categoryName) {
        return StringUtil.defaultIfBlank(categoryName, "其他");
    }
}
