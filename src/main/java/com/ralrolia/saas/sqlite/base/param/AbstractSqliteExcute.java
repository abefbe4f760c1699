/*
 * An empty public class with no fields or methods.
 */
package com.ralrolia.saas.sqlite.base.param;

public class AbstractSqliteExcute {
}
