package com.ralrolia.saas.kds.printer.common.base;

/**
 * 打印机状态定义
 *
 **/
public interface PrinterState {

    /**
     * 状态编码
     */
    String getCode();

    /**
     * 状态描述
     */
    String getDesc();

    /**
     * 是否成功
     */
    boolean getState();

}
