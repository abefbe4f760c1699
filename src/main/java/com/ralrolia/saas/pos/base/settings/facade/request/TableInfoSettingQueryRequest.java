/*
 * Queries table information settings for a list of device types.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Lombok generates the accessors, and equality includes BaseRequest's fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TableInfoSettingQueryRequest extends BaseRequest {

    /**
     * 需要查询的设备类型
     */
    private List<String> deviceTypeList;

}
