package com.ralrolia.saas.pos.common.util;

import org.apache.commons.lang3.math.NumberUtils;

/**
 * 数字工具：commons-lang3 的 NumberUtils (toInt/toLong/toDouble with 0 or a default for
 * unparsable input, the ZERO constants, toScaledBigDecimal)
 */
public class NumberUtil extends NumberUtils {
}
