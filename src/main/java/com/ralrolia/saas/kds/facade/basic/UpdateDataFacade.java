/*
 * Declares endpoints under KDS_MODULE at "/kds/update". The other facades in this package use the
 * base module instead. One endpoint checks for data updates, one runs a sync and one queries sync
 * status.
 */
package com.ralrolia.saas.kds.facade.basic;

import com.ralrolia.saas.kds.base.enums.ModuleEnum;
import com.ralrolia.saas.kds.base.web.annotation.RequestMapping;
import com.ralrolia.saas.kds.base.web.annotation.RestController;
import com.ralrolia.saas.kds.dto.basic.KdsSyncRecordDTO;
import com.ralrolia.saas.kds.facade.basic.request.QuerySyncRecordRequest;
import com.ralrolia.saas.kds.facade.basic.request.SyncDataRequest;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

/**
 * 数据检查同步
 */
@RestController(module = ModuleEnum.KDS_MODULE)
@RequestMapping("/kds/update")
public interface UpdateDataFacade {


    @RequestMapping(value = "/checkData", describe = "检查数据更新")
    CommonBizResult<CommonBizDTO> checkData(BaseRequest request);

    /**
     * syncData and querySyncRecord both answer with KdsSyncRecordDTO. Each takes its own request
     * type, while checkData needs only BaseRequest.
     */
    @RequestMapping(value = "/syncData", describe = "数据同步")
    CommonBizResult<KdsSyncRecordDTO>  syncData(SyncDataRequest request);

    @RequestMapping(value = "/querySyncRecord", describe = "查询更新状态")
    CommonBizResult<KdsSyncRecordDTO>  querySyncRecord(QuerySyncRecordRequest request);


}
