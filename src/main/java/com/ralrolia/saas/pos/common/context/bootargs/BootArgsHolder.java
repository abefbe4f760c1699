/*
 * Holds the most recently constructed BootArgs for global lookup; it is null until one is built.
 */
package com.ralrolia.saas.pos.common.context.bootargs;

/**
 * @description 启动参数全局引用
 */
public final class BootArgsHolder {

    protected static BootArgs BOOT_ARGS;

    private BootArgsHolder() {
    }

    public static BootArgs get() {
        return BOOT_ARGS;
    }
}
