/*
 * Keeps one string set that starts as an empty HashSet, so reads before any setter call get an
 * empty set rather than null.
 */
package com.ralrolia.saas.pos.goods.model.cache;

import java.util.HashSet;
import java.util.Set;

public class SupplyConfigCache {

    private Set<String> standardProductSet = new HashSet<>();

    public Set<String> getStandardProductSet() {
        return standardProductSet;
    }

    public void setStandardProductSet(Set<String> standardProductSet) {
        this.standardProductSet = standardProductSet;
    }
}
