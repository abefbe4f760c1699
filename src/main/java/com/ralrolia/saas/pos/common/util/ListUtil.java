package com.ralrolia.saas.pos.common.util;

/**
 * List 工具，沿用 hutool 的实现
 */
public class ListUtil extends cn.hutool.core.collection.ListUtil {
}
