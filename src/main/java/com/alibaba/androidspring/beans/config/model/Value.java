/*
 * Scalar configuration value with an optional type string. getReplacedValue resolves a value that
 * is entirely a ${key} or ${key:default} placeholder against a Properties set. It returns the
 * property if present, otherwise the default, otherwise it throws PlaceholderNotDefinedException;
 * any other value is returned unchanged.
 */
package com.alibaba.androidspring.beans.config.model;

import com.alibaba.androidspring.beans.constants.ConfigElementType;
import com.alibaba.androidspring.exception.PlaceholderNotDefinedException;

import java.util.Properties;

public class Value implements ConfigElement {
    private String type;
    private String value;

    public Value(String value) {
        setValue(value);
    }

    public Value() {

    }

    @Override
    public ConfigElementType getElementType() {
        return ConfigElementType.value;
    }

    public String getReplacedValue(Properties properties) {
        // Replacement happens only when the whole value starts with ${ and ends with }, so text
        // around a placeholder leaves it as it is. A null properties argument returns the raw
        // value; a null value with non-null properties throws NullPointerException at startsWith.
        if (properties != null && getValue().startsWith("${") && getValue().endsWith("}")) {
            String key = getValue().substring(2, getValue().length() - 1);
            String defaultValue = null;
            // Requiring a position above 0 means a leading colon, as in ${:x}, stays part of the
            // key. Splitting on every colon keeps only the first two parts: ${host:a:b} gives key
            // host and default a.
            if (key.indexOf(":") > 0) {
                String[] keyDefaultArg = key.split(":");
                key = keyDefaultArg[0];
                // "${key:}" splits into one part and means an empty default
                defaultValue = keyDefaultArg.length > 1 ? keyDefaultArg[1] : "";
            }
            // Example: ${port:80} returns 8080 when port=8080 is set, and 80 when port is absent.
            String replacedValue = properties.getProperty(key);
            if (replacedValue != null) {
                return replacedValue;
            } else if (defaultValue != null) {
                return defaultValue;
            } else {
                throw new PlaceholderNotDefinedException("placeholder: " + getValue() + " is not defined");
            }
        } else {
            return getValue();
        }
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
