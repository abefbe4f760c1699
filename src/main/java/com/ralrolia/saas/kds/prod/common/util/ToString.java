/*
 * Base class that gives subclasses a reflection-based toString from Apache Commons Lang, printed
 * as ClassName[field=value,...] in short-prefix style.
 */
package com.ralrolia.saas.kds.prod.common.util;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class ToString implements Serializable {
    private static final long serialVersionUID = -326243395763296767L;

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

    /**
     * Uses the default style instead, so the output carries the full class name and identity hash
     * and leaves out the named fields.
     */
    public String toStringWithExcludeFileds(String... fields) {
        return new ReflectionToStringBuilder(this).setExcludeFieldNames(fields)
                .toString();
    }
}
