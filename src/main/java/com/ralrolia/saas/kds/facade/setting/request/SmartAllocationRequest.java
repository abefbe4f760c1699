/*
 * Lists the stall ids as Longs and the order ids as Strings.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;

import java.util.List;

/**
 * 智能分单：按变更的档口重新分配待分配的菜品
 */
@Data
public class SmartAllocationRequest extends BaseRequest {
    private List<Long> stallIds;
    private List<String> orderIds;
}
