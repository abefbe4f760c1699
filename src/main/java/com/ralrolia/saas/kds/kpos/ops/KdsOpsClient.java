/*
 * Declares the lookup of a shop's KDS business configuration switches from the ops service,
 * returned as OpsConfigModel entries.
 */
package com.ralrolia.saas.kds.kpos.ops;

import com.ralrolia.saas.kds.model.ops.OpsConfigModel;
import com.ralrolia.saas.kposops.client.ops.request.KposBizConfigsQueryRequest;

import java.util.List;

public interface KdsOpsClient {

    /**
     * 查询kds业务配置
     */
    List<OpsConfigModel> queryShopBizConfigSwitch(KposBizConfigsQueryRequest kposBizConfigsQueryRequest);
}
