/*
 * Wraps a list of SessionDetailDTO entries as the response when login sessions are listed.
 */
package com.ralrolia.saas.pos.base.basic.dto.account;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 登录会话列表的返回结构
 *
 */
@Getter
@Setter
@ToString(callSuper = true)
public class SessionByDimensionDTO {

    /**
     * The field is package-private, but Lombok still generates public accessors for it.
     */
    List<SessionDetailDTO> sessionDetailList;
}
