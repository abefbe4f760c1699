package com.ralrolia.saas.pos.common.util;

/**
 * 数组工具，沿用 hutool 的实现
 */
public class ArrayUtil extends cn.hutool.core.util.ArrayUtil {
}
