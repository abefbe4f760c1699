/*
 * Declares a string search by criteria and index, plus two void test calls.
 */
package com.ralrolia.pos.client.service;

public interface OpenSearchTestService {

    String testSearch(String searchCriteria, String indexName);

    void testMetaq();


    void testMetaq2();


}
