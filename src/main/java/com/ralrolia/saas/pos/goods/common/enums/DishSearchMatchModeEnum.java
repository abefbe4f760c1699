/*
 * Names four ways a dish search can match text; it carries no codes and has no lookup.
 */
package com.ralrolia.saas.pos.goods.common.enums;

public enum DishSearchMatchModeEnum {

    NONE,
    WHOLE,
    PART_LEFT,
    PART_MIDDLE

}
