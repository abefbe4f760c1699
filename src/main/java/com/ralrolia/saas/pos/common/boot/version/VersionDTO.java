/*
 * Holds a single version code string; Lombok adds a no-argument constructor, an all-argument
 * constructor, accessors and value-based equals and hashCode.
 */
package com.ralrolia.saas.pos.common.boot.version;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 本次启动的版本信息（写入 version.json）
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class VersionDTO {

    private String versionCode;
}
