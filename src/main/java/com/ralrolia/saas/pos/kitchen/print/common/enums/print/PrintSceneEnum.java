package com.ralrolia.saas.pos.kitchen.print.common.enums.print;

/**
 * 打印场景 of a print split; its callers only carry it, none names a constant.
 */
public enum PrintSceneEnum {
}
