/*
 * Lombok bean for a login-limit alert that holds only a send date, a notify type and a reason,
 * with no account or device field.
 */
package com.ralrolia.saas.pos.base.basic.dto.account;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

@Getter
@Setter
@ToString(callSuper = true)
public class LimitLoginAlertMessageDTO {

    private Date sendDate;
    private String notifyType;
    private String reason;

}
