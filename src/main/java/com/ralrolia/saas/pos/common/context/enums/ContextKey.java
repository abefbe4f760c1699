/*
 * Empty marker interface implemented by context key types such as ContextKeyEnum.
 */
package com.ralrolia.saas.pos.common.context.enums;

public interface ContextKey {
}
