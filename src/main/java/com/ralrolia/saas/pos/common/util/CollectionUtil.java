package com.ralrolia.saas.pos.common.util;

/**
 * 集合工具，沿用 hutool 的实现
 */
public class CollectionUtil extends cn.hutool.core.collection.CollectionUtil {
}
