package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;

/**
 * 根据货号查询入参
 */
@Data
public class GetPointByCodeRequest extends BaseRequest {

    //门店id
    private String shopId;

    //货号
    private String productCode;
}
