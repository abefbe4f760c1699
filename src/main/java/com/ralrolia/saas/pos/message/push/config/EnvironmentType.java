/*
 * Four push server environments; the constants carry names only, with no attached values.
 */
package com.ralrolia.saas.pos.message.push.config;

/**
 * 推送服务器环境，决定 PushConfig 的服务器地址
 */
public enum EnvironmentType {
    DEV,
    GLD,
    PRE,
    RELEASE
}
