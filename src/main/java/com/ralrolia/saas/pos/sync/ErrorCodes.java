/*
 * Integer error codes that distinguish MQTT exceptions from ACCS exceptions.
 */
package com.ralrolia.saas.pos.sync;

public interface ErrorCodes {

    int ERROR_MQTT_EXCEPTION = 11;
    int ERROR_ACCS_EXCEPTION = 12;
}
