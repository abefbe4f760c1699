package com.ralrolia.saas.pos.common.emulate.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.emulate.dto.CollectDTO;
import com.ralrolia.saas.pos.common.emulate.request.BaseRecordRequest;
import com.ralrolia.saas.pos.common.emulate.request.StartRecordRequest;

/**
 * 录制客户端
 */

public interface RecordClient {
    /**
     * 录制数据，需要确保不影响业务流程
     *
     * @param collectDTO 采集的数据
     */
    void collect(CollectDTO collectDTO);


    /**
     * 录制准备
     *
     * @param request 开始录制请求信息
     */
    CommonBizResult<Boolean> startRecord(StartRecordRequest request);

    /**
     * 停止录制
     *
     * @param request 停止录制请求信息
     */
    CommonBizResult<Boolean> stopRecord(BaseRecordRequest request);

    /**
     * 结束录制
     *
     * @param request 结束录制请求信息
     */
    CommonBizResult<Boolean> finishRecord(BaseRecordRequest request);

    /**
     * 录制是否打开
     *
     * @return 结果
     */
    CommonBizResult<Boolean> isRecordOpen();

}
