/*
 * Lazily creates one shared RuntimeFacade by reflection, trying the Android implementation class
 * first and falling back to the common RuntimeFacadeImpl.
 */
package com.ralrolia.saas.pos.component.common.runtime;

public final class RuntimeFactory {

    private static volatile RuntimeFacade facade;

    private RuntimeFactory() {
    }

    public static RuntimeFacade getInstance() {
        if (null == facade) {
            synchronized (RuntimeFactory.class) {
                if (null == facade) {
                    initFacade();
                }
            }
        }
        return facade;
    }

    private static void initFacade() {

        // Each attempt swallows every Throwable, so if neither class loads or instantiates, facade
        // stays null, getInstance returns null, and the next call tries again.
        try {
            Class<?> clazz = Class.forName("com.ralrolia.saas.pos.component.runtime.android.RuntimeFacadeImpl");
            facade = (RuntimeFacade) clazz.newInstance();
        } catch (Throwable e) {
        }

        if (null != facade) {
            return;
        }

        try {
            Class<?> clazz = Class.forName("com.ralrolia.saas.pos.component.common.runtime.RuntimeFacadeImpl");
            facade = (RuntimeFacade) clazz.newInstance();
        } catch (Throwable e) {
        }
    }
}
