/*
 * Contract for enums that expose a typed code through code() and a description through desc().
 */
package com.ralrolia.saas.pos.base.settings.enums.setting.mustdish;

public interface BaseEnum<T> {
    T code();
    String desc();
}
