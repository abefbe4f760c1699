/*
 * Paged query for device categories, optionally narrowed to one DeviceTypeLevelEnum level.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.DeviceTypeLevelEnum;

import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class DeviceTypeQueryRequest extends BasePageRequest{

    /**
     * 设备分类等级
     */
    private DeviceTypeLevelEnum typeLevel;

}
