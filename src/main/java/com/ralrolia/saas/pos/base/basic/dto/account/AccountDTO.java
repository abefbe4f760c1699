/*
 * Lombok bean for a person's account. It adds account type, raw mobile, work number, avatar, admin
 * flag and commission-staff source to the fields it inherits from SimpleAccountDTO.
 */
package com.ralrolia.saas.pos.base.basic.dto.account;

import com.ralrolia.saas.business.model.common.enums.bookorder.CommissionStaffSourceEnum;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 人员信息
 */
@Getter
@Setter
@ToString(callSuper = true)
public class AccountDTO extends SimpleAccountDTO {

    /**
     * 账号类型
     */
    private String accountType;

    /**
     * 原始手机号
     */
    private String rawMobile;

    /**
     * 工号
     */
    private String workNo;

    private String avatarUrl;

    private Boolean adminFlag;

    /**
     * Starts as the INNER_EMPLOYEE code, so an instance that never sets it reports that source.
     */
    private String commissionStaffSource = CommissionStaffSourceEnum.INNER_EMPLOYEE.getCode();
}
