/*
 * Interface with no members that narrows WebFacade for endpoint types.
 */
package com.ralrolia.saas.kds.base.web.facade;

public interface WebEndpoint extends WebFacade {

}
