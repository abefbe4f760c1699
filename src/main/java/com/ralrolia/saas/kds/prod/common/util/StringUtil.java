package com.ralrolia.saas.kds.prod.common.util;

/**
 * KDS 侧的字符串工具，与 POS 共用实现
 */
public class StringUtil extends com.ralrolia.saas.pos.common.util.StringUtil {
}
