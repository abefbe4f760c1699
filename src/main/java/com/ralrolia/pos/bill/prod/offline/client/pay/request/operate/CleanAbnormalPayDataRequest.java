/*
 * Lists the order ids whose abnormal pay data outerCleanAbnormalData should clean.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * callSuper makes equality and hashing include the BaseRequest fields, not only orderIds.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CleanAbnormalPayDataRequest extends BaseRequest {
    private List<String> orderIds;
}
