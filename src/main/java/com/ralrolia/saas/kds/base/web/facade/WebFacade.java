package com.ralrolia.saas.kds.base.web.facade;

/**
 * <h3>Declare WebFacade object:</h3>
 */
public interface WebFacade {

}
