/*
 * Node kinds the XML parser switches on when attaching a child.
 */
package com.alibaba.androidspring.beans.constants;

public enum ConfigElementType {
	beans, bean, listValue,mapValue, property, ref, value, mapEntry,propertyPlaceholder
}
