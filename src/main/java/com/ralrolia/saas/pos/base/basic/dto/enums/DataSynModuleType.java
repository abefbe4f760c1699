/*
 * Two bare constants, Switch and Actuator, with no codes or descriptions.
 */
package com.ralrolia.saas.pos.base.basic.dto.enums;

/**
 * 数据同步模块范围
 */
public enum  DataSynModuleType {
    Switch,
    Actuator
}
