/*
 * Declares an empty class with no fields or methods.
 */
package com.ralrolia.saas.pos.common.base;

public class Empty {
}
