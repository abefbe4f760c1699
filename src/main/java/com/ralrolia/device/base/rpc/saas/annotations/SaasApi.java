package com.ralrolia.device.base.rpc.saas.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Saas Open Api。 注解为了简化http请求添加。
 *
 * Saas Open Api 支持AOP形式的定义，算是对Service形式的一种补充说明。
 *
 * 可以类似通过注解来完成定义，也主要是为了后续的request和resp扩充更简单。
 */

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SaasApi {
    /**
     * 接口服务名
     * @return
     */
    String service() default "";

    /**
     * 接口方法
     * @return
     */
    String method() default "";

    /**
     * 版本
     * @return
     */
    String version() default "";

    /**
     * 接口参数类型
     * @return
     */
    String[] argTypes() default {};

    /**
     * 超时时间
     * @return
     */
    String timeout() default "";

    /**
     * 多集群调用
     * @return
     */
    String targetClusterName() default "";

    /**
     * 链路追踪
     * @return
     */
    EagleEye eagleEye() default @EagleEye;
}
