package com.ralrolia.saas.kds.common.actuator;

/**
 * actuator info.
 *
 */
public interface ActuateInfo {

}
