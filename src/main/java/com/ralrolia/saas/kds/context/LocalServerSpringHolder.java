/*
 * Static access point for the process-wide LocalServer context, which is stored in
 * AppContextHolder; it is set once and then read back as the interface or as the abstract type.
 */
package com.ralrolia.saas.kds.context;

import com.ralrolia.saas.pos.component.ctx.AppContextHolder;

/**
 * LocalServer 启动上下文持有者
 */
public class LocalServerSpringHolder {

	private LocalServerSpringHolder() {
		// NOOP
	}

	/**
	 * 初始化
	 * @param containerContext {@link LocalServerSpringContext LocalServer启动上下文}
	 */
	public static void setLocalServerSpringContext(LocalServerSpringContext containerContext) {
		// Double-checked under the class lock, so the first context stored wins and any later call
		// leaves it unchanged.
		if (null == AppContextHolder.get()) {
			synchronized (LocalServerSpringHolder.class) {
				if (null == AppContextHolder.get()) {
					AppContextHolder.set(containerContext);
				}
			}
		}

	}

	/**
	 * @return {@link LocalServerSpringContext LocalServer启动上下文}
	 */
	public static LocalServerSpringContext get() {
		return (LocalServerSpringContext) AppContextHolder.get();
	}

	/**
	 * @return {@link AbstractLocalServerSpringContext LocalServer启动上下文}
	 */
	public static AbstractLocalServerSpringContext getContext() {
		// Throws ClassCastException if the stored context is not an
		// AbstractLocalServerSpringContext.
		return (AbstractLocalServerSpringContext) AppContextHolder.get();
	}
}
