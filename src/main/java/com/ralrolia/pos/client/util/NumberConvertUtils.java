/*
 * Parses a string to Long, giving null for null, non-numeric or out-of-range input.
 */
package com.ralrolia.pos.client.util;

public class NumberConvertUtils {

	/**
	 * 方法功能说明: 字符串转换为long类型，异常时为null
	 *
	 * @return java.lang.Long
	 */
	public static Long toLongExceptionIsNull(String nm) {
		try {
			return Long.valueOf(nm);
		} catch (Exception e) {
			return null;
		}
	}

}
