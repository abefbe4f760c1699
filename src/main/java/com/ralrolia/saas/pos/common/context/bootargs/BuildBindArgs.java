/*
 * Typed view of build-related properties, bound from "-b" arguments and then refilled from the
 * merged properties.
 */
package com.ralrolia.saas.pos.common.context.bootargs;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @description 构建参数
 */
@ToString(callSuper = true)
@Getter
@Setter
public class BuildBindArgs {

    public static final String KEY_VERSION = "kpos.build.version";

    public static final String KEY_VERSION_CODE = "kpos.build.versionCode";

    public static final String KEY_APP_VERSION = "kpos.build.app.version";

    public static final String CONTAINER_TYPE = "container.type";

    public static final String IS_STABLE = "kpos.version.stable";

    public static final String DB_CRYPT_ENABLE = "db.crypt.enable";


    /**
     * version, versionCode and appVersion come from keys the BootArgs constructor always sets from
     * required non-blank values, unless a "-b" argument replaces them.
     */
    @BootArg(KEY_VERSION)
    private String version;

    @BootArg(KEY_VERSION_CODE)
    private String versionCode;

    @BootArg(KEY_APP_VERSION)
    private String appVersion;

    @BootArg(IS_STABLE)
    private Boolean ifStable;
}
