package com.ralrolia.pos.client.service.shop.response;

import lombok.Data;

/**
 * addResult is a boxed Boolean, so it stays null until set.
 */
@Data
public class AddDeviceShopWhitelistRespond {
    /**
     * 添加结果(true: 添加成功 ,false: 添加失败)
     */
    private Boolean addResult;
}
