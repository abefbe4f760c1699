/*
 * Declares an empty class with no fields, methods or constructors.
 */
package com.ralrolia.saas.pos.component.common;

public class Empty {
}
