/*
 * Pairs a printer kind code with its display name and a children value in a plain mutable bean
 * whose fields start as null; with no equals override, instances compare by identity.
 */
package com.ralrolia.pos.client.domain;

/**
 * @Description 打印机种类
 */
public class PrinterKindDTO {

    private Integer printerKind;

    private String printerKindName;

    /**
     * Typed as one String, not a list, so this class does no parsing or counting of its contents.
     */
    private String children;

    public Integer getPrinterKind() {
        return printerKind;
    }

    public void setPrinterKind(Integer printerKind) {
        this.printerKind = printerKind;
    }

    public String getPrinterKindName() {
        return printerKindName;
    }

    public void setPrinterKindName(String printerKindName) {
        this.printerKindName = printerKindName;
    }

    public String getChildren() {
        return children;
    }

    public void setChildren(String children) {
        this.children = children;
    }
}
