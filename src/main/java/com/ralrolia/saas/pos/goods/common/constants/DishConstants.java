/*
 * Shared values for dish handling: retry count, context keys, stock limits and weighing precision,
 * separators, SQL building fragments and paging sizes.
 */
package com.ralrolia.saas.pos.goods.common.constants;

import java.math.BigDecimal;

public interface DishConstants {

    BigDecimal ZERO = BigDecimal.valueOf(0L);

    int RETRY_TIMES = 5;

    String PROCESSOR_RESULT = "PROCESSOR_RESULT";

    String PROCESSOR_SHOP_ID = "PROCESSOR_SHOP_ID";

    String QUERY_GOODS_RESULT = "QUERY_GOODS_RESULT";

    String MUST_CHILD_DISH_CASCADE = "MUST_CHILD_DISH_CASCADE";

    String DISH_CACHE = "DISH_CACHE";

    String DISH_STOCK_ID_PREFIX = "90";

    String DISH_STOCK_INIT_STATE = "DISH_STOCK_INIT_STATE";

    String DISH_STOCK_INIT_DONE = "DISH_STOCK_INIT_DONE";

    String ROOT_PARENT_ID = "-1";

    int WEIGH_SCALE = 3;

    /**
     * WEIGH_FACTOR equals 10 to the power WEIGH_SCALE: 1.250 × 1000 = 1250 thousandths.
     */
    int WEIGH_FACTOR = 1000;

    /**
     * Scale 3 matches WEIGH_SCALE; MAX_STOCK_INT_VALUE below is the same ceiling without decimals.
     */
    BigDecimal MAX_STOCK_VALUE = new BigDecimal("99999.999");

    BigDecimal MAX_STOCK_INT_VALUE = new BigDecimal("99999");

    String UNDERLINE = "_";

    String COMMA = ",";

    String COLON = ":";

    String EXCLUSION_DISH_TYPE_ALL = "ALL";

    String EXCLUSION_DISH_TYPE_IN = "IN";

    String REFRESH_DISH_STOCK_CACHE_KEY = "DISH_STOCK";

    String SQL_SPLIT_CHAR = ", ";

    String SQL_LEFT_BRACKET = "(";

    String SQL_RIGHT_BRACKET = ")";

    String SQL_SPECIAL_CHAR_SINGLE_QUOTE_EN = "'";
    String SQL_SPECIAL_CHAR_SINGLE_QUOTE_CN = "’";
    /**
     * The literal holds two backslashes, which as a regular expression match one; the next holds
     * four, which as a replaceAll replacement produce two.
     */
    String SQL_SPECIAL_CHAR_ESCAPE_REG = "\\\\";
    String SQL_SPECIAL_CHAR_ESCAPE_DUPLICATE_REG = "\\\\\\\\";
    /**
     * The four-letter text "null", distinct from a Java null reference.
     */
    String NULL_STR = "null";

    Integer STOCK_DETAIL_SEND_THRESHOLD = 50;

    Integer DEFAULT_PAGE_SIZE = 100;

}
