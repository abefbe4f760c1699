/*
 * Base class whose subclasses inherit a reflection-based toString that lists every field, plus a
 * variant that leaves out named fields.
 */
package com.ralrolia.saas.pos.common;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 公共toString
 *
 */
public class ToString implements Serializable {

    private static final long serialVersionUID = -326243395763296767L;

    /**
     * Returns a String representation of this object using
     * ToStringStyle.SHORT_PREFIX_STYLE
     *
     * 全量String
     */
    @Override
    public String toString() {
        // SHORT_PREFIX_STYLE prints the simple class name without the identity hash, e.g.
        // Order[id=1,name=x].
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

    /**
     * 排除指定字段后输出
     */
    public String toStringWithExcludeFileds(String... fields) {
        // Uses the builder's default style, so unlike toString the text has the full class name
        // and identity hash.
        return new ReflectionToStringBuilder(this).setExcludeFieldNames(fields).toString();
    }

}
