package com.ralrolia.saas.kds.facade.basic.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;

import java.util.List;

/**
 * 上班、下班
 */
@Data
public class WorkStatusRequest extends BaseRequest {
    /**
     * 员工id列表
     */
    private List<String> userIdList;
}
