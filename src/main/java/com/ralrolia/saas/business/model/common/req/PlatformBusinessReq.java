/*
 * Abstract platform-level request base that inherits only source, business type and version.
 */
package com.ralrolia.saas.business.model.common.req;

public abstract class PlatformBusinessReq extends BusinessSupport {

}
