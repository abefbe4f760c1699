/*
 * Callback interface through which an implementer receives the ApplicationContext instance passed
 * to setApplicationContext.
 */
package com.alibaba.androidspring.context;

public interface ApplicationContextAware {
    /**
     * 实现本方法，获取ApplicationContext实例。
     * @param applicationContext ApplicationContext实例
     */
    public void setApplicationContext(ApplicationContext applicationContext);
}
