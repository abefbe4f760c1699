package com.ralrolia.saas.kds.context;

import com.ralrolia.saas.kds.context.enums.ContextKey;
import com.ralrolia.saas.pos.common.context.enums.ContainerProcessEnum;
import com.ralrolia.saas.pos.common.context.enums.ContainerStatusEnum;

import java.util.List;

import zbrd.env.EnvEnum;

/**
 * Extends the shared context with cloud mode, external brand and shop IDs, a store keyed by
 * ContextKey, and the OS type.
 */
public interface LocalServerSpringContext extends com.ralrolia.saas.pos.common.context.LocalServerSpringContext{

	/**
	 * @return 是否是Master机台
	 */
	@Override
	Boolean isMaster();
	/**
	 * @return 是否是模拟机
	 */
	@Override
	Boolean isMock();

	Boolean isCloudMode();

	/**
	 * @return 门店名称
	 */
	@Override
	String getShopName();
	
	/**
	 * @return 品牌名称
	 */
	@Override
	String getBrandName();

	/**
	 * @return 品牌ID
	 */
	@Override
	String getBrandId();

	/**
	 * @return 门店ID
	 */
	@Override
	String getShopId();

	/**
	 * 
	 * @return 外部品牌ID
	 */
	String getOutBrandId();
	
	/**
	 * 
	 * @return 外部门店ID
	 */
	String getOutShopId();
	/**
	 * @return 企业ID
	 */
	@Override
	String getEnterpriseId();

	/**
	 * @return 集团ID
	 */
	@Override
	String getGroupId();

	/**
	 * @return KPOS唯一标识
	 */
	@Override
	String getUttid();
	
	/**
	 * 
	 * @return 环境编号
	 */
	@Override
	public EnvEnum getEnv();
	
	/**
	 * @return LocalServer状态,{@link ContainerStatusEnum LocalServer状态枚举}
	 */
	@Override
	ContainerStatusEnum getStatus();

	/**
	 * @return LocalServer当前启动进度,{@link ContainerProcessEnum 启动进度枚举}
	 */
	@Override
	ContainerProcessEnum getCurrentProcess();
	
	
	<T> T getValue(ContextKey key);
	
	
	/**
	 * getValue returns whatever was stored here as a type the caller chooses, so a mismatched type
	 * fails with ClassCastException where the result is assigned.
	 */
	void putValue(ContextKey key, Object value);

	<T> T removeValue(ContextKey key);

	@Override
	<T> T getBean(Class<T> clazz);

	@Override
	<T> List<T> getBeansOfType(final Class<T> clazz);
	
	@Override
	String getDbPath();
	@Override
	String getFilePath();
	
	String getOsType();
}
