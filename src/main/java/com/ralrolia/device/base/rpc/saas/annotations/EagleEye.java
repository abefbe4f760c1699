package com.ralrolia.device.base.rpc.saas.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 链路追踪目标
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface EagleEye {
    /**
     * 鹰眼SCM: 调用方项目名
     * 不同接口可以配置不同项目名，便于区分不同接口
     * @return
     */
    String scmProject() default "";
}
