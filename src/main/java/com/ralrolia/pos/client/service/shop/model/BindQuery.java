/*
 * One device lookup key made of MAC address, serial number and model, with Lombok-generated
 * accessors.
 */
package com.ralrolia.pos.client.service.shop.model;

import lombok.Data;

@Data
public class BindQuery {

    /**
     * 产品mac地址
     */
    private String mac;

    /**
     * 产品SN号
     */
    private String sn;

    /**
     * 产品型号
     */
    private String productModel;

}
