/*
 * Declares a public class with no members beyond the implicit default constructor.
 */
package com.ralrolia.saas.pos.common.util;

public class Empty {
}
