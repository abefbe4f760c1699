/*
 * Response that carries the list of activation results; Lombok @Data generates its accessors,
 * equals, hashCode and toString.
 */
package com.ralrolia.pos.client.service.active.response;

import com.ralrolia.pos.client.service.active.dto.ActiveResultDTO;
import lombok.Data;

import java.util.List;

/**
 * 请求工单激活返回结果
 */
@Data
public class WorkOrderActiveResponse {
    private List<ActiveResultDTO> activeResultList;// 激活结果列表
}
