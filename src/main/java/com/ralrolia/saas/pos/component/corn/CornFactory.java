/*
 * Produces the two kinds of CornService that CornFactoryFacade hands out.
 */
package com.ralrolia.saas.pos.component.corn;

public interface CornFactory {

    CornService createCornService();

    CornService createUnstableCornService();

}
