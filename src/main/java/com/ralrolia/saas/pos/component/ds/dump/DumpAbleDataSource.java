package com.ralrolia.saas.pos.component.ds.dump;

/**
 * Writes this data source out to the given path. Failures surface as unchecked exceptions.
 */
public interface DumpAbleDataSource {
    DumpResult dump(String path) throws RuntimeException;
}
