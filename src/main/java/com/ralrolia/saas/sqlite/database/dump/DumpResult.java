/*
 * Lombok generates the accessors. endTs minus startTs gives the copy time in milliseconds.
 */
package com.ralrolia.saas.sqlite.database.dump;

import lombok.Data;

/**
 * One database copied by DumpAble.dump: its name, the file written, and when copying started and
 * ended (epoch millis).
 */
@Data
public class DumpResult {

    private String name;

    private String target;

    private long startTs;

    private long endTs;
}
