/*
 * Declares parsing of a custom code: a validity check as a bar code, and a lookup that takes the
 * code and a list of kitchen order item ids and returns a list of such ids.
 */
package com.ralrolia.saas.kds.service.fulfill;

import java.util.List;

public interface FulfillCodeParseService {
    List<String> getKitchenOrderItemIdsByCode(String customCode, List<String> kitchenOrderItemIds);

    boolean barCodeValid(String customCode);
}
