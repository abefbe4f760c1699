/*
 * Joins the non-blank remark strings with the C_DIVIDE separator, dropping exact duplicates and
 * keeping the order in which each remark first appears.
 */
package com.ralrolia.saas.kds.base.helper;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.LinkedHashSet;
import java.util.Set;

public class StringFormatHelper {

    private static final String C_DIVIDE = ";";

    public static String formatRemark(String... remarks){
        // A null or empty remarks array returns an empty string at once.
        if(ObjectUtil.isEmpty(remarks)){
            return "";
        }
        // LinkedHashSet drops repeats but keeps first-seen order, so ("a", " ", "b", "a") yields a
        // then b.
        Set<String> remarkSet = new LinkedHashSet<>();
        for (String remark : remarks) {
            if(StringUtil.isNotBlank(remark)){
                remarkSet.add(remark);
            }
        }
        return StringUtil.join(remarkSet, C_DIVIDE);
    }
}
