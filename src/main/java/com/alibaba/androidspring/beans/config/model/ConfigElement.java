/*
 * Common type of configuration model nodes; each node reports its kind as a ConfigElementType
 * constant.
 */
package com.alibaba.androidspring.beans.config.model;

import com.alibaba.androidspring.beans.constants.ConfigElementType;

public interface ConfigElement {
    ConfigElementType getElementType();
}
