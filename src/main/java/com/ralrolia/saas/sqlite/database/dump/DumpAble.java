/*
 * Implemented by databases that can copy themselves; each call reports one DumpResult.
 */
package com.ralrolia.saas.sqlite.database.dump;

/**
 * Copies this database out into the given directory. Failures surface as unchecked exceptions.
 */
public interface DumpAble {
    DumpResult dump(String targetPath) throws RuntimeException;
}
