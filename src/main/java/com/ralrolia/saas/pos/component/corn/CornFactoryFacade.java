/*
 * Loads CornFactoryImpl by reflection once during class initialisation and delegates both calls to
 * it. If loading fails, the error is only printed and factory stays null, so both methods then
 * throw NullPointerException.
 */
package com.ralrolia.saas.pos.component.corn;

public final class CornFactoryFacade {

    private static CornFactory factory = null;

    static {
        try {
            Class<?> clazz = Class.forName("com.ralrolia.saas.pos.component.corn.CornFactoryImpl");
            factory = (CornFactory) clazz.getConstructor().newInstance();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static synchronized CornService create() {
        return factory.createCornService();
    }

    public static synchronized CornService createUnstoppable() {
        return factory.createUnstableCornService();
    }


}
