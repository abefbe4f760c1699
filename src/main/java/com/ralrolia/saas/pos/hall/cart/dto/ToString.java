/*
 * Base class whose toString uses reflection to print the runtime class's short name and every
 * field as name=value, so subclasses get readable output without writing any code.
 */
package com.ralrolia.saas.pos.hall.cart.dto;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 快捷输出子类toString字符串
 */
public class ToString implements Serializable{
    @Override
    public String toString() {
        // SHORT_PREFIX_STYLE 输出的格式：类名[name=value]
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
