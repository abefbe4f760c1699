package com.ralrolia.saas.kds.service.guard;

import com.ralrolia.saas.kds.model.guard.OrderGuardModel;

/**
 * Uploads guard result data, and downloads it scoped by brand, shop and version.
 */
public interface GuardService {

    /**
     * 上传"受监结果数据"
     *
     * @return
     */
    Boolean uploadFulfillData();

    /**
     * 下载"受监结果数据"
     *
     * @param brandId
     * @param shopId
     * @param version
     * @return
     */
    OrderGuardModel downloadFulFillData(String brandId, String shopId, Long version);
}
