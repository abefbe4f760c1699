package com.ralrolia.pos.client.service.active.request;

import lombok.Data;

import java.util.List;

/**
 * 请求流转子单参数
 */
@Data
public class SubOrderAssignRequest {
    //接收门店
    private String outShopId;
    // 子单编号列表
    private List<String> subOrderNoList;
}
