/*
 * Adds an allocation type to the fulfill item query conditions for allocation lookups.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.base.enums.AllocationTypeEnum;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class QueryAllocationItemsModel extends QueryFulfillItemsModel {
    private AllocationTypeEnum allocationType;
}
