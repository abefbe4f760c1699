/*
 * Per-shop thread settings; Lombok @Data generates the accessors, equals and hashCode.
 */
package com.ralrolia.saas.pos.common.model;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class ThreadConfigModel {

    private Boolean enable;

    private String shopId;

    private Integer              nettyCorePoolSize;

    private Integer              kMobileProxyCorePoolSize;

    private Integer              kMobileProxyMaxPoolSize;

    /**
     * Starts as an empty list, so it is never null unless a setter assigns null.
     */
    private List<EventBusConfig> shopThreadConfigs = new ArrayList<EventBusConfig>();
}
