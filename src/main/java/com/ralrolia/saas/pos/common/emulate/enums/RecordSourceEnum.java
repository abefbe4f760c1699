package com.ralrolia.saas.pos.common.emulate.enums;

/**
 * 记录源（已废弃，仅保留字段类型）
 */
@Deprecated
public enum RecordSourceEnum {
}
