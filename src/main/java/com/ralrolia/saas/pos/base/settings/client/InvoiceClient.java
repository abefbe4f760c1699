/*
 * Declares two invoicing lookups, both keyed only by a BaseRequest: one reports as a Boolean
 * whether invoicing is switched on, the other returns the full invoice configuration.
 */
package com.ralrolia.saas.pos.base.settings.client;

import com.ralrolia.saas.pos.base.settings.dto.setting.InvoiceConfigBizInfoDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

public interface InvoiceClient {
    /**
     * 查询开票开关
     * @param request
     * @return
     */
    CommonBizResult<Boolean> queryInvoiceOpenState(BaseRequest request);

    /**
     * 查询开票信息
     *
     * @param request
     * @return
     */
    CommonBizResult<InvoiceConfigBizInfoDTO> queryInvoiceConfigInfo(BaseRequest request);
}
