package com.ralrolia.saas.pos.goods.model;

import java.io.Serializable;

/**
 * Base of the supply-chain models.
 */
public class SupplyBaseModel implements Serializable {
}
