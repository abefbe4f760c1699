/*
 * Lombok bean for a logged-in session. It holds the account identity, the token, how and from
 * where the login happened, and the client's device details.
 */
package com.ralrolia.saas.pos.base.basic.dto.account;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class SessionDTO {

    @OpenField
    private String accountType;
    @OpenField
    private String accountId;
    private String avatarUrl;
    @OpenField
    private String name;
    @OpenField
    private String mobile;
    @OpenField
    private String workNo;
    @OpenField
    private String token;
    @OpenField
    private String loginSource;
    @OpenField
    private String loginType;
    @OpenField
    private String loginAccountType;
    private String version;
    private String deviceName;
    private String osType;
    /**
     * Boolean wrapper, so besides true and false it may be null.
     */
    @OpenField
    private Boolean adminFlag;


}
