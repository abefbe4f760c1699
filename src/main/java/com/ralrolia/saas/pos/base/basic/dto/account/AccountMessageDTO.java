/*
 * Lombok bean for a notice to one account, carrying the reason, the send date, the target device
 * ids and a notify type.
 */
package com.ralrolia.saas.pos.base.basic.dto.account;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;
import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class AccountMessageDTO {
    private String accountId;
    private String reason;
    private Date sendDate;
    private List<String> deviceIdList;
    private String notifyType;
}
