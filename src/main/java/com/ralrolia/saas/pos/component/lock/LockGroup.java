/*
 * Contract for lock groups, each exposing a code and a description.
 */
package com.ralrolia.saas.pos.component.lock;

public interface LockGroup {
    String getCode();
    String getDesc();
}
