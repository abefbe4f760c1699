package com.ralrolia.saas.kds.prod.common.util;

/**
 * KDS id 生成
 */
public class KdsIDUtil extends UUIDUtil {
}
