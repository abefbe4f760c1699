/*
 * Declares an empty public class that has no fields or methods.
 */
package com.ralrolia.saas.pos.common.context.config;

public class DefaultServerConfigure {
}
