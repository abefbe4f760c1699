/*
 * Base class that gives subclasses a reflection-based toString listing their fields.
 */
package com.ralrolia.saas.hall.common;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class ToString implements Serializable {

    private static final long serialVersionUID = -1021224503085114589L;

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

    public String toStringWithExcludeFileds(String... fields) {
        // This uses the builder's default style, so the output differs from toString: it shows the
        // fully qualified class name and identity hash instead of the short class-name prefix.
        return new ReflectionToStringBuilder(this).setExcludeFieldNames(fields).toString();
    }
}
