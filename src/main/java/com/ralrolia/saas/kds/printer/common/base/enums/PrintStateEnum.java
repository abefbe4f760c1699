/*
 * Fixed set of print outcomes implementing PrinterState, each with a code, a description and a
 * success flag.
 */
package com.ralrolia.saas.kds.printer.common.base.enums;

import com.ralrolia.saas.kds.printer.common.base.PrinterState;

public enum PrintStateEnum implements PrinterState {

    SUCCESS("success","打印成功",true),

    FAIL("fail","打印异常"),

    IO_FAIL("io_fail","连接通道断开或者异常"),

    CONNECT_FAIL("connect_fail","打印机连接失败"),

    CHECK_BEFORE_STATE_FAIL("check_before_state_fail","检查打印机状态异常"),

    /**
     * Shares its description with CHECK_BEFORE_STATE_FAIL, so only the code tells the two apart.
     */
    CHECK_AFTER_STATE_FAIL("check_after_state_fail","检查打印机状态异常");

    private String code;

    private String desc;

    private boolean state;


    /**
     * The two-argument constructor leaves state at the boolean default false, so SUCCESS is the
     * only constant whose getState() is true.
     */
    PrintStateEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    PrintStateEnum(String code, String desc,boolean state) {
        this.code = code;
        this.desc = desc;
        this.state = state;
    }


    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getDesc() {
        return this.desc;
    }

    @Override
    public boolean getState() {
        return this.state;
    }
}
