/*
 * Declares updating the upload status of a list of fulfil ids and reading a Long version number.
 */
package com.ralrolia.saas.kds.service.order;

import java.util.List;

public interface OrderUploadService {

    /**
     * 更新上传状态
     *
     * @param fulfillIds
     */
    void updateUploadStatus(List<String> fulfillIds);

    /**
     * 客户端最新出餐下载版本
     *
     * @return
     */
    Long getVersion();
}
