package com.ralrolia.saas.kds.facade.basic.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;

/**
 * 查询同步记录
 */
@Data
public class QuerySyncRecordRequest extends BaseRequest {
    /**
     * 同步记录id
     */
    private String recordId;
}
