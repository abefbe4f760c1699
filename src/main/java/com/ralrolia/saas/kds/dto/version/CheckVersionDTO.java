/*
 * Lombok's @Data generates the getters, setters, equals, hashCode and toString for the five
 * version-check fields below.
 */
package com.ralrolia.saas.kds.dto.version;

import lombok.Data;

import java.util.List;

@Data
public class CheckVersionDTO {
    /**
     * 更新策略
     */
    private String strategy;

    /**
     * version code
     */
    private Long targetVersionCode;

    /**
     * version name
     */
    private String targetVersionName;

    /**
     * 升级描述
     */
    private String upgradeDesc;

    /**
     * features
     */
    private List<String> features;
}
