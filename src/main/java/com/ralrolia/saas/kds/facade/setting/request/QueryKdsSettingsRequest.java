/*
 * Lists module codes; queryKdsSettings and both device-settings queries take this request.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;

import java.util.List;

/**
 * 查询设置
 */
@Data
public class QueryKdsSettingsRequest extends BaseRequest {
    private List<String> moduleCodeList;
}
