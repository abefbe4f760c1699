/*
 * Request payload holding a client's numeric version code, plus its version name and OS type as
 * strings.
 */
package com.ralrolia.saas.kds.facade.version;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import lombok.Data;

@Data
public class CheckVersionRequest extends BaseRequest {

    //版本号
    private Long versionCode;

    private String versionName;

    private String osType;
}
