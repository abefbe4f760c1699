/*
 * Contract for data sources that take a path string and return a DumpResult.
 */
package com.ralrolia.saas.pos.component.ds.dump;

import com.ralrolia.saas.sqlite.database.dump.DumpResult;

public interface DumpAbleDataSource {
    DumpResult dump(String path) throws RuntimeException;
}
