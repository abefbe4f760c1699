/*
 * Request to print a station's dishes that are not yet made, grouped by groupType, with the shop,
 * device and operator.
 */
package com.ralrolia.saas.kds.model.printer;

import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import lombok.Data;

/**
 * 打印未制作菜品
 */
@Data
public class PrintUnMakeItemModel {
    private String brandId;
    private String shopId;
    private String deviceId;
    private Long stationId;
    /**
     * 汇总方式
     */
    private String groupType;
    private UserInfo userInfo;
}
