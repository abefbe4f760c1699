/*
 * Notification request naming a grant request, a grant order and the accounts to notify. Its
 * orderType field holds a GrantOrderTypeEnum code and defaults to the TEMPORARY code unless a
 * caller sets another.
 */
package com.ralrolia.saas.pos.base.basic.request.auth;

import com.ralrolia.saas.pos.base.basic.enums.GrantOrderTypeEnum;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class KmGrantNotifyRequest extends BaseRequest {

    private String grantReqId;

    private String grantOrderId;

    /**
     * Account ids here are Long values, unlike the String account ids in the sibling requests.
     */
    private List<Long> notifyAccountIds;

    /**
     * @see com.ralrolia.saas.pos.base.basic.enums.GrantOrderTypeEnum
     */
    private String orderType = GrantOrderTypeEnum.TEMPORARY.getCode();
}
