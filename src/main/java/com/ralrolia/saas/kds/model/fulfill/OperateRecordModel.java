/*
 * Holds one operation log entry for a station: the operation type and status, a content text, a
 * raw data string, and the operator's id and name. Shared fields come from BaseModel.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.base.enums.OperateStatusEnum;
import com.ralrolia.saas.kds.base.enums.OperateTypeEnum;
import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OperateRecordModel extends BaseModel {

    private Long              stationId;
    private String            content;
    private OperateTypeEnum   type;
    private String            data;
    private OperateStatusEnum status;
    // 操作人
    private String            operatorId;
    private String            operatorName;
}
