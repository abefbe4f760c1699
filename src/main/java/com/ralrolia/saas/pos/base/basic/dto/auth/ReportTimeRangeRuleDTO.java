/*
 * Serializable rule pairing an Integer limit with the cloud server's date, compared by value
 * through Lombok's equals and hashCode.
 */
package com.ralrolia.saas.pos.base.basic.dto.auth;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class ReportTimeRangeRuleDTO implements Serializable {

    private Integer limit;

    private Date cloudServerDate;
}
