/*
 * Contract for setting enums: a code of generic type paired with a string description.
 */
package com.ralrolia.business.setting.enums;

public interface ShopSettingBaseEnum<T> {

    T getCode();

    String getDesc();

}
