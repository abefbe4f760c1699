/*
 * BaseApplicationContext calls this once per bean and rethrows whatever it throws.
 */
package com.alibaba.androidspring.beans.factory;

/**
 * 初始化完成回调方法，这个方法在所有Bean属性注入完成后、init-method之后调用
 */
public interface InitializingBean {
	void afterPropertiesSet() throws Exception;
}
