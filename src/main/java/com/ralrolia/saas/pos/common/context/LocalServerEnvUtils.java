/*
 * Answers environment questions from the environment held by LocalServerSpringHolder, and gives
 * the SCM project from the boot arguments. Daily is the fallback: isDailyEnv is true for any value
 * other than PROD or PRE, including null.
 */
package com.ralrolia.saas.pos.common.context;

import com.ralrolia.saas.pos.common.context.bootargs.BootArgsHolder;
import com.ralrolia.saas.pos.common.context.bootargs.MockBindArgs;
import com.ralrolia.saas.pos.common.util.ObjectUtil;

import zbrd.env.EnvEnum;

/**
 * env环境相关判断的工具类
 */
public class LocalServerEnvUtils {

    /**
     * 判断daily环境
     */
    public static Boolean isDailyEnv() {
        EnvEnum env = LocalServerSpringHolder.get().getEnv();
        // Calling equals on the enum constant keeps a null env from throwing, and null then counts
        // as daily.
        if (EnvEnum.PROD.equals(env) || EnvEnum.PRE.equals(env)) {
            return false;
        }
        return true;
    }

    /**
     * 判断pre环境
     */
    public static Boolean isPreEnv() {
        EnvEnum env = LocalServerSpringHolder.get().getEnv();
        if (EnvEnum.PRE.equals(env)) {
            return true;
        }
        return false;
    }

    /**
     * 判断正式环境
     */
    public static Boolean isProdEnv() {
        EnvEnum env = LocalServerSpringHolder.get().getEnv();
        if (EnvEnum.PROD.equals(env)) {
            return true;
        }
        return false;
    }

    /**
     * 获取scm的project
     */
    public static String getScmProject() {
        MockBindArgs mockBindArgs = BootArgsHolder.get().getMockBindArgs();
        // Returns an empty string rather than null when either the mock bind arguments or their
        // project are absent.
        return ObjectUtil.isNotNull(mockBindArgs) && ObjectUtil.isNotNull(mockBindArgs.getScmProject()) ?
                mockBindArgs.getScmProject() : "";
    }
}
