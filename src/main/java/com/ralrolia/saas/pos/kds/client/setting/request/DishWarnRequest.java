/*
 * Request body for KdsDishWarnClient.saveDishWarn. One call both stores the reminders in
 * dishWarnList and deletes the ones whose spuIds are listed. Either list may be null, since
 * nothing here enforces a default. kryFlag is a boxed Boolean, so it can be null as well as true
 * or false.
 */
package com.ralrolia.saas.pos.kds.client.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.DishWarnDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class DishWarnRequest extends BaseRequest {
    /**
     * 沽清提醒列表
     */
    private List<DishWarnDTO> dishWarnList;

    /**
     * 要删除的spuId列表
     */
    private List<String> deleteSpuIdList;

    /**
     * 是否kry对接
     */
    private Boolean kryFlag;
}
