/*
 * Request for banquet combos that adds no fields beyond those BaseRequest holds.
 */
package com.ralrolia.saas.pos.goods.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class BanquetComboQueryRequest extends BaseRequest {
}
