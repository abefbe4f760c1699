/*
 * Holds a shared batch size of 200 for database work; interface fields are implicitly public,
 * static and final.
 */
package com.ralrolia.saas.fulfill.common.constants;

public interface FulfillConstants {

    int BATCH_DB_SIZE = 200;
}
