package com.ralrolia.pos.client.service.shop.response;

import lombok.Data;

/**
 * @description 删除门店验收白名单响应类
 */
@Data
public class DeleteShopWhitelistRespond {
    /**
     * 删除结果 (true: 删除成功 ,false: 删除失败)
     */
    private Boolean delResult;
}
