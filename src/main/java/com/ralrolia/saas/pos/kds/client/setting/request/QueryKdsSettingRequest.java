/*
 * Carries the module codes to query as a list; Lombok's equals compares only that list, not
 * inherited fields.
 */
package com.ralrolia.saas.pos.kds.client.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import java.util.List;
import lombok.Data;
import lombok.ToString;

/**
 * Query of shop or device settings by module codes.
 */
@Data
@ToString(callSuper = true)
public class QueryKdsSettingRequest extends BaseRequest {

    private List<String> moduleCodeList;
}
