/*
 * Contract for a receipt type that exposes a code and a description.
 */
package com.ralrolia.saas.kds.printer.common.base;

/**
 * 小票类型
 **/
public interface ReceiptType {

    String getCode();

    /**
     * 小票描述
     */
    String getDesc();

}
