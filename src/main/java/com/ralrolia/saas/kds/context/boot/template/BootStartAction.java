/*
 * Startup step that BootStarttemplate runs, given the component's health record; it may throw.
 */
package com.ralrolia.saas.kds.context.boot.template;

import com.ralrolia.saas.kds.context.boot.health.BootHealthInfo;

public interface BootStartAction {
    void doAction(BootHealthInfo bootHealthInfo) throws Exception;
}
