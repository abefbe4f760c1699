/*
 * Adds nothing to its parent; toString simply defers to the parent's version.
 */
package com.ralrolia.pos.client.domain;

public class DeviceRuntimeAddition extends DeviceRuntimeStatusAddition {

    @Override
    public String toString() {
        return super.toString();
    }

}
