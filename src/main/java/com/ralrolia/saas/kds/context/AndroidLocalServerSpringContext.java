/*
 * Android-side context that resolves beans from an androidspring ApplicationContext and reports
 * container type LS. Most other interface methods here return fixed null or false values.
 * setContext must be called before getBean or getBeansOfType, which delegate straight to it.
 */
package com.ralrolia.saas.kds.context;

import com.alibaba.androidspring.context.ApplicationContext;
import com.ralrolia.saas.pos.common.context.enums.ContainerTypeEnum;
import com.ralrolia.saas.pos.common.context.enums.ContextKey;
import com.ralrolia.saas.pos.common.runtime.RuntimeSystemConfigContext;

import java.util.Date;
import java.util.List;

public class AndroidLocalServerSpringContext extends AbstractLocalServerSpringContext {

	/**
	 * Set only through setContext and null until then, so bean lookups made earlier throw
	 * NullPointerException.
	 */
	private ApplicationContext context;

	public void setContext(ApplicationContext context) {
		this.context = context;
	}

	@Override
	public <T> T getShopInfo() {
		return null;
	}

	@Override
	public String getKryShopName() {
		return null;
	}

	@Override
	public String getKryBrandId() {
		return null;
	}

	@Override
	public String getKryBrandName() {
		return null;
	}

	@Override
	public Boolean isBind() {
		return null;
	}

	/**
	 * Takes the pos ContextKey type, not the kds ContextKey that the inherited cache uses. Values
	 * passed with this key type are never stored and always read back as null.
	 */
	@Override
	public <T> T getValue(ContextKey contextKey) {
		return null;
	}

	@Override
	public void putValue(ContextKey contextKey, Object o) {
	}

	@Override
	public <T> T removeValue(ContextKey contextKey) {
		return null;
	}

	@Override
	public <T> T getBean(Class<T> clazz) {
		return context.getBean(clazz);
	}

	@Override
	public <T> List<T> getBeansOfType(Class<T> clazz) {
		return context.getBeansOfType(clazz);
	}

	@Override
	public ContainerTypeEnum getContainerType() {
		return ContainerTypeEnum.LS;
	}

	@Override
	public String getDeviceActiveTime() {
		return null;
	}


	@Override
	public Date getCloudServerDate() {
		return null;
	}

	@Override
	public RuntimeSystemConfigContext getRuntimeConfigContext() {
		return null;
	}

	@Override
	public String getSn() {
		return null;
	}


	@Override
	public boolean isDbCrypt() {
		return false;
	}

	@Override
	public String getAppVersion() {
		// Reuses the inherited version field rather than a separate app version.
		return version;
	}

	@Override
	public String getSaleVersion() {
		return null;
	}
}
