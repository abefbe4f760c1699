package com.ralrolia.saas.pos.component.log.response;

import lombok.Data;

/**
 * 数据一致性上报结果
 */
@Data
public class ConsistencyResponse {
}
