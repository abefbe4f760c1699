package com.ralrolia.saas.pos.goods.model.associate;

import java.io.Serializable;

/**
 * 菜品单位信息, kept in the shop's dish configuration cache.
 */
public class DishUnitModel implements Serializable {
}
