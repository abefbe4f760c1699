/*
 * Contract for a setting entry: its map code, declared type reference for typed reads, and a type
 * handler name.
 */
package com.ralrolia.saas.business.setting.core;

import com.ralrolia.saas.business.setting.core.reflect.TypeReference;

/**
 * settingKey
 */
public interface BusinessSettingKey {

    String getCode();

    TypeReference<?> getTypeReference();

    String getTypeHandler();
}
