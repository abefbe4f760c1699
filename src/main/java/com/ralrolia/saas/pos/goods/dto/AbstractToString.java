/*
 * Gives every subclass a Serializable marker and a toString built by reflection over its fields,
 * printed with a short class-name prefix.
 */
package com.ralrolia.saas.pos.goods.dto;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * To String
 *
 *
 */
public abstract class AbstractToString implements Serializable {

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
