/*
 * Extends BaseRequest with the operator and brand; Bean Validation rejects a null, empty or
 * whitespace-only userId, userName or brandId.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.hibernate.validator.constraints.NotBlank;

@ToString(callSuper = true)
@Getter
@Setter
public class BaseUserRequest extends BaseRequest {
    /*boh系统userId*/
    @NotBlank(message = "userId is null")
    private String userId;
    /*操作用户名*/
    @NotBlank(message = "userName is null")
    private String userName;

    @NotBlank(message = "brandId is null")
    private String brandId;

    /**
     * shopId has no constraint, so it may be null.
     */
    private String shopId;
}
