package com.ralrolia.saas.kds.prod.common.util;

/**
 * KDS 侧工具，与 POS 共用实现
 */
public class IOUtils extends com.ralrolia.saas.pos.common.util.IOUtils {
}
