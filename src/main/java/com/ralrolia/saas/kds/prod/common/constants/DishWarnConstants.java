/*
 * Boxed Integer defaults for dish make and work priority, the warning and timeout limits, and the
 * dish grouping time.
 */
package com.ralrolia.saas.kds.prod.common.constants;

public interface DishWarnConstants {

    Integer MAKE_PRIORITY = 1;

    Integer WORK_PRIORITY = 1;

    Integer WARN_LIMIT = 15;

    Integer OUT_TIME_LIMIT = 20;

    Integer DISH_GROUP_TIME = 10;

}
