/*
 * Printer status outcomes, each with a reported id, a description and a bit code tested against
 * the status byte; code 0 matches only a zero status, and code -1 matches any positive status or
 * -1.
 */
package com.ralrolia.saas.kds.printer.direct;

public enum ResultDirectEnum {

    TICKET_OPEN("11", "开盖", 4),
    TICKET_GO_PAPER("201", "按下走纸键",8),
    TICKET_NO_PAPER("12", "缺纸", 32),
    TICKET_ERROR_PRINT("203", "错误情况", 64),
    TICKET_EXCEPTION("204", "热敏异常或感应头异常", 0),
    TICKET_EXCEPTION_OTHER("204", "打印机读取异常", -1);

    private String id;
    private String state;
    private int code;

    ResultDirectEnum(String id, String state, int code) {
        this.id = id;
        this.state = state;
        this.code = code;
    }

    public String getId() {
        return id;
    }
    public String getState() {
        return state;
    }
    public int getCode() {
        return code;
    }

}
