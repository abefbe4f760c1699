/*
 * Declaration order is short, middle, long, which ordinal() and compareTo follow.
 */
package com.ralrolia.saas.pos.base.capability;

/**
 * Sync-down polling interval classes: short, middle and long.
 */
public enum IntervalEnum {

    INTERVAL_SHORT,
    INTERVAL_MIDDLE,
    INTERVAL_LONG
}
