package com.ralrolia.saas.kds.common.actuator;

/**
 * container bootstrap, load actuators callback.
 *
 *
 */
public interface BootstrapActuatorLoader {

    /**
     * Takes and returns nothing, so implementations act only through side effects.
     */
    void load();
}
