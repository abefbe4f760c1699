/*
 * Serializable cache record of one app: package name plus version code and version name strings.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

import java.io.Serializable;

@Data
public class AppVersionCacheDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String packageName;

    private String versionCode;

    private String versionName;
}
