/*
 * Carries the identifiers of one device to unbind, with @Data supplying accessors, equals,
 * hashCode and toString.
 */
package com.ralrolia.pos.client.service.active.model;

import lombok.Data;

@Data
public class KryUnbindDevice {
    private String commercialId;
    private String mac;
    private String sn;
    private String productModel;
    private String applicationTypeId;
}
