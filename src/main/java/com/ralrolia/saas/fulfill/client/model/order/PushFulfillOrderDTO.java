package com.ralrolia.saas.fulfill.client.model.order;

import lombok.Data;

import java.util.List;

/**
 * 推送订单到履约中心
 *
 */
@Data
public class PushFulfillOrderDTO
{
    //orderItemIds-集合
    private List<String> orderItemIds;
}
