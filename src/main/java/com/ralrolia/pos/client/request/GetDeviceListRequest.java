/*
 * Filter input for a shop's device list: shop id, device type and activity span. Lombok equality
 * includes inherited fields.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import javax.validation.constraints.Min;

/**
 * 获取门店设备列表入参
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class GetDeviceListRequest extends BaseRequest {

    private static final long serialVersionUID = -8431694519147942557L;
    /**
     * 门店ID
     */
    @Min(value = 1L)
    private Long shopId;

    /**
     * 设备类型
     */
    private String deviceType;

    /**
     * 表示最后活跃时间距离当前时间的跨度
     */
    private Long activeInterval;
}
