/*
 * Defines what a local server must supply: boot arguments, classpath entries to register before
 * dependencies load, properties resource names, and database and file storage paths, the last two
 * worked out from a LocalServerSpringContext.
 */
package com.ralrolia.saas.pos.common.context.config;

import com.ralrolia.saas.pos.common.context.LocalServerSpringContext;
import com.ralrolia.saas.pos.common.context.bootargs.BootArgs;

import java.util.Set;

public interface LocalServerConfigure {
    /**
     * 连接参数配置获取方法
     */
    BootArgs getBootArgs();
    /**
     * 在加载依赖包前, 设置哪些依赖需要加载classpath路径, 便于获取配置信息
     */
    String[] getClasspathList();

    /**
     * 返回properties的资源名称set
     */
    Set<String> getPropertiesResources();

    /**
     * 获取数据库位置
     */
    String getDbPath(LocalServerSpringContext context);

    /**
     * 获取pandora的配置文件数据存储path
     */
    String getFilePath(LocalServerSpringContext context);
}
