/*
 * Declares a public class with no fields, methods or constructors.
 */
package com.ralrolia.saas.pos.component.base;

public class Empty {
}
