/*
 * Gives access to an actuator's info, typed as some ActuateInfo subtype.
 */
package com.ralrolia.saas.kds.common.actuator;

/**
 * actuator task
 *
 *
 */
public interface Actuator<T extends ActuateInfo> {

    T getInfo();
}
