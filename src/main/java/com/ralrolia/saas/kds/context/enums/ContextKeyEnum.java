/*
 * Fixed context key, typed through the empty ContextKey marker interface.
 */
package com.ralrolia.saas.kds.context.enums;

/**
 *
 * 枚举定义的是固定key，用枚举名称做key
 * */
public enum ContextKeyEnum implements ContextKey {

    MASTER_SLAVE_SYNC_DATA_PROCESS_TAG,

    ;
}
