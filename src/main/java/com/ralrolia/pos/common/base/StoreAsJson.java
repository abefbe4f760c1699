package com.ralrolia.pos.common.base;

/**
 * It adds no methods; any effect comes from code that tests for this type.
 */
public interface StoreAsJson {
    // Marker interface, deliberately empty
}
