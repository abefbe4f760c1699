/*
 * Declares one lookup: given a BaseRequest, it returns the dinner panel hidden-area setting
 * wrapped in a CommonBizResult.
 */
package com.ralrolia.saas.pos.base.settings.client.business;

import com.ralrolia.saas.pos.base.settings.dto.bizsetting.DinnerPanelHideAreaSettingDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

public interface BizSettingClient {

    /**
     * 查询商家端-热销商品面板组件位置显示
     * @param baseRequest
     * @return
     */
    CommonBizResult<DinnerPanelHideAreaSettingDTO>
            queryDinnerPanelHideAreaSetting(BaseRequest baseRequest);

}
