/*
 * Passes one configuration name, a string, to queryConfigureList.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;

/**
 * 查询配置项列表
 */
@Data
public class QueryConfigureRequest extends BaseRequest {
    private String configName;
}
