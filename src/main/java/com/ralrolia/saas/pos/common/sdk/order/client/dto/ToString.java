/*
 * Base class whose toString lists the runtime object's fields by reflection, in short-prefix style
 * headed by the simple class name. Subclasses inherit it together with Serializable.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class ToString implements Serializable {

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
