package com.ralrolia.saas.pos.base.settings.dto.notify;

import lombok.Data;

import java.util.Map;
import java.util.Set;

/**
 * 基础配置变更通知
 */
@Data
public class BaseSettingChangeNotifyDTO {

    /**
     * 模块
     */
    private String module;

    /**
     * 配置项KEY
     */
    private Set<String> settingKeys;

    /**
     * 扩展信息
     */
    private Map<String, String> extInfo;
}
