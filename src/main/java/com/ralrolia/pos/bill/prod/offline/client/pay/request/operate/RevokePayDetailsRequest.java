/*
 * Lists the pay detail ids whose revoke has succeeded or is still in progress.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Because callSuper is true, equality and the hash also take in the BaseRequest fields.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class RevokePayDetailsRequest extends BaseRequest {

    /**
     * 撤销成功或撤销中的明细id
     */
    private List<String> revokeDetailList;

}
