package com.ralrolia.saas.pos.common.util;

/**
 * 布尔工具，沿用 hutool 的实现
 */
public class BooleanUtil extends cn.hutool.core.util.BooleanUtil {
}
