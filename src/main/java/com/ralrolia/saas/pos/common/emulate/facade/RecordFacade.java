/*
 * Declares the HTTP-exposed operations for starting and stopping the recording of emulation data
 * and for checking whether recording is on, all under one base path.
 */
package com.ralrolia.saas.pos.common.emulate.facade;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.emulate.request.BaseRecordRequest;
import com.ralrolia.saas.pos.common.emulate.request.StartRecordRequest;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

@RestController
@RequestMapping("/endpoint/emulate/record")
public interface RecordFacade {

    /**
     * Start and stop take different request types, while the status check takes none.
     */
    @RequestMapping(value = "startRecord", describe = "开启录制")
    CommonBizResult<Boolean> startRecord(StartRecordRequest request);

    @RequestMapping(value = "stopRecord", describe = "停止录制")
    CommonBizResult<Boolean> stopRecord(BaseRecordRequest request);

    /**
     * Takes no arguments and returns the state as a Boolean inside the common result wrapper.
     */
    @RequestMapping(value = "isRecordOpen", describe = "录制是否开启")
    CommonBizResult<Boolean> isRecordOpen();
}
