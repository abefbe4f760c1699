/*
 * Defines the client call for upload statistics. It takes a base request and returns a common
 * business result that wraps a list of upload statistics responses.
 */
package com.ralrolia.pos.bill.prod.offline.client.statistics;

import com.ralrolia.pos.bill.prod.offline.client.pay.request.statistics.UploadStatisticsResponse;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

import java.util.List;

public interface PosUploadStatisticsClient {

    /**
     * 获取上传数据统计详情
     */
    CommonBizResult<List<UploadStatisticsResponse>> getUploadStatisticsInfo(BaseRequest baseRequest);

}
