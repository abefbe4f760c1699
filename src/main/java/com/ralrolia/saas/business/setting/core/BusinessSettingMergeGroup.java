/*
 * Names a group of setting codes that getMergeObject merges into one object.
 */
package com.ralrolia.saas.business.setting.core;

import java.util.List;

/**
 * 配置分组
 */
public interface BusinessSettingMergeGroup {

    List<String> getSettingKeys();

    String getGroup();

    Class<?> getMergeModel();
}
