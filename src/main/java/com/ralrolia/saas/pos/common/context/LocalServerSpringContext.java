package com.ralrolia.saas.pos.common.context;

import com.ralrolia.saas.pos.common.context.enums.ContainerProcessEnum;
import com.ralrolia.saas.pos.common.context.enums.ContainerStatusEnum;
import com.ralrolia.saas.pos.common.context.enums.ContainerTypeEnum;
import com.ralrolia.saas.pos.common.context.enums.ContextKey;
import com.ralrolia.saas.pos.common.runtime.RuntimeSystemConfigContext;
import com.ralrolia.saas.pos.component.ctx.AppContext;

import java.util.Date;
import java.util.List;

import zbrd.env.EnvEnum;

/**
 * Local Server环境上下文
 *
 */
public interface LocalServerSpringContext extends AppContext {

    /**
     * 是否母机
     *
     * @return
     */
    Boolean isMaster();

    /**
     * 是否mock模式
     *
     * @return
     */
    @Override
    Boolean isMock();

    /**
     * Read-only view of the context. LocalServerEnvironment fills these values during init, from
     * mock boot args in mock mode and from device activation otherwise.
     */
    String getGroupName();

    @Deprecated
    String getKryShopName();

    /**
     * In mock mode this holds the mock args' brandId, while the brand id field holds the saas
     * brand id; the two are set independently.
     */
    String getKryBrandId();

    /**
     * Deprecated accessors stay in the interface, so every implementation must still provide them.
     */
    @Deprecated
    String getKryBrandName();

    /**
     * 获取门店信息，内置了对应加载方式
     *
     * @param <T>
     * @return
     */
    @Deprecated
    <T> T getShopInfo();

    /**
     * 判断是否绑定了设备
     *
     * @return
     */
    Boolean isBind();

    /**
     * 获取saas组织机构ID
     *
     * @return
     */
    String getGroupId();

    /**
     * 设备激活时获取的UTTID
     *
     * @return
     */
    String getUttid();

    /**
     * 获取环境
     *
     * @return
     */
    EnvEnum getEnv();

    /**
     * 本地服务启动状态
     *
     * @return
     */
    ContainerStatusEnum getStatus();

    /**
     * 获取当前正在执行的进程
     *
     * @return
     */
    ContainerProcessEnum getCurrentProcess();

    /**
     * 缓存获取
     *
     * @param key
     * @param <T>
     * @return
     */
    <T> T getValue(ContextKey key);

    /**
     * 缓存保存
     *
     * @param key
     * @param value
     */
    void putValue(ContextKey key, Object value);

    /**
     * 缓存删除
     *
     * @param key
     * @param <T>
     * @return
     */
    <T> T removeValue(ContextKey key);

    /**
     * 获取bean
     *
     * @param clazz
     * @param <T>
     * @return
     */
    <T> T getBean(Class<T> clazz);

    /**
     * 获取类型对象
     *
     * @param clazz
     * @param <T>
     * @return
     */
    <T> List<T> getBeansOfType(Class<T> clazz);

    /**
     * 获取本地数据库文件目录地址
     *
     * @return
     */
    String getDbPath();

    /**
     * 获取本地文件目录地址
     *
     * @return
     */
    String getFilePath();

    /**
     * 获取容器类型
     *
     * @return
     */
    ContainerTypeEnum getContainerType();

    /**
     * 获取设备激活时间
     *
     * @return
     */
    String getDeviceActiveTime();

    /**
     * 获取云服务器时间
     *
     * @return
     */
    Date getCloudServerDate();

    /**
     * 运行时系统配置参数
     *
     * @return
     */
    RuntimeSystemConfigContext getRuntimeConfigContext();

    /**
     * 获取设备sn号
     *
     * @return
     */
    String getSn();

    /**
     * 数据库是否加密
     *
     * @return
     */
    boolean isDbCrypt();
}
