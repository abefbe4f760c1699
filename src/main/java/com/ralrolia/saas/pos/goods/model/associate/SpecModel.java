package com.ralrolia.saas.pos.goods.model.associate;

import java.io.Serializable;

/**
 * 规格信息 of a cookbook SKU.
 */
public class SpecModel implements Serializable {
}
