/*
 * Member and membership-card details held as plain strings. Lombok supplies accessors, toString,
 * and equals and hashCode over all nine fields, so two instances with the same values are equal.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.dto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class MemberInfoDTO {

    private String memberId;

    private String memberLevel;

    private String memberLevelName;

    private String memberName;

    private String memberPhone;

    //会员卡id
    private String cardId;
    //每个会员卡关联一个编码
    private String memberCardNo;
    //会员卡模版
    private String cardTemplateId;
    //会员卡模版名称
    private String cardTemplateName;
}
