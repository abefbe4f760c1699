package com.ralrolia.saas.sqlite.crypt;

public class SqliteCryptConstant {

    /**
     * A String.format template, where %s receives the new key between the single quotes.
     */
    public static final String RESET_DB_KEY_SQL = "PRAGMA rekey='%s'";

    private SqliteCryptConstant() {
    }
}
