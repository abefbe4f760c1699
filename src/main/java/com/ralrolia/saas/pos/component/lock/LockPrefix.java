/*
 * Contract for lock key prefixes, each exposing a code and a description.
 */
package com.ralrolia.saas.pos.component.lock;

public interface LockPrefix {
    String getCode();
    String getDesc();
}
