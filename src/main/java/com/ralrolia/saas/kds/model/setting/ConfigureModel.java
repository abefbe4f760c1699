package com.ralrolia.saas.kds.model.setting;

import lombok.Data;

/**
 * 配置项查询
 */
@Data
public class ConfigureModel {

    /**
     * 配置名称
     */
    private String configName;
}
