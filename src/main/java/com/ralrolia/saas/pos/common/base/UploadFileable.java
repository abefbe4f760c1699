/*
 * Declares what implementers supply: client and app ids, plus database and log root paths.
 */
package com.ralrolia.saas.pos.common.base;

public interface UploadFileable {

    String clientId();

    String appId();

    String getDbPathRoot();

    String getLogPathRoot();

}
