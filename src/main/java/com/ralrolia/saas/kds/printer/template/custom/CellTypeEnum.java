/*
 * Maps each custom print cell kind to the integer code that getImageSource compares against a
 * cell's type.
 */
package com.ralrolia.saas.kds.printer.template.custom;

/**
 * 自定义打印Cell类型
 */
public enum CellTypeEnum {
    TEXT(1),QRCODE(2),BARCODE(3),IMAGE(4),SEPARATOR(5),BLANK_LINE(6),IMG_LOGO(7);

    private int code;

    CellTypeEnum(int code){
        this.code=code;
    }

    public int getCode() {
        return code;
    }
}
