package com.ralrolia.saas.pos.common.model;

import lombok.Data;
import lombok.ToString;

/**
 * 门店的事件总线线程配置
 */
@Data
@ToString
public class EventBusConfig {
}
