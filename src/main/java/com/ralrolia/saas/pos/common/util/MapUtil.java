package com.ralrolia.saas.pos.common.util;

/**
 * Map 工具，沿用 hutool 的实现
 */
public class MapUtil extends cn.hutool.core.map.MapUtil {
}
