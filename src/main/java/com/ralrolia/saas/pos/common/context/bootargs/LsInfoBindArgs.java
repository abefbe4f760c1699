/*
 * Typed view of service-information properties, bound from "-i" arguments. Argument keys use the
 * field names, e.g. -iappId=..., while the merged properties use the BootArg keys such as
 * localServer.appId.
 */
package com.ralrolia.saas.pos.common.context.bootargs;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @description 本地服务info启动参数
 */
@ToString(callSuper = true)
@Getter
@Setter
public class LsInfoBindArgs {

    public static final String APP_NAME = "APP_NAME";
    public static final String APP_ID = "localServer.appId";

    public static final String START_ENUM = "startEnum";

    @BootArg(APP_NAME)
    private String appName;

    @BootArg(APP_ID)
    private String appId;

    @BootArg(START_ENUM)
    private String startEnum;

}
