package com.ralrolia.saas.kds.model.basic;

import lombok.Data;

/**
 * 设备协议信息
 */
@Data
public class SupplyAgreeModel {

    /**
     * 协议条码
     */
    private String barCode;
}
