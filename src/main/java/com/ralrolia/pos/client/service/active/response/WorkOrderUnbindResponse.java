/*
 * Response that carries the list of unbind results; Lombok @Data generates its accessors, equals,
 * hashCode and toString.
 */
package com.ralrolia.pos.client.service.active.response;

import com.ralrolia.pos.client.service.active.dto.UnbindResultDTO;
import lombok.Data;

import java.util.List;

/**
 * 请求工单解绑返回结果
 */
@Data
public class WorkOrderUnbindResponse {
    private List<UnbindResultDTO> unbindResultList;// 解绑结果列表
}
