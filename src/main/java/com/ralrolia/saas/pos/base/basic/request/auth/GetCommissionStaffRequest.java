/*
 * Request carrying a list of staff source values on top of the common base request fields.
 */
package com.ralrolia.saas.pos.base.basic.request.auth;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class GetCommissionStaffRequest extends BaseRequest {

    private List<String> staffSourceList;

}
