/*
 * Numeric row codes that CustomTicketFill matches against a template row's type to choose cell,
 * list or custom handling.
 */
package com.ralrolia.saas.kds.printer.template.custom;

public enum RowTypeEnum {

    /**
     * cell行
     */
    CELL_ROW(1),

    /**
     * 列表行
     */
    LIST_ROW(2),

    /**
     * 自定义 行
     */
    CUSTOM_ROW(3);

    private Integer buildType;

    RowTypeEnum(Integer buildType) {
        this.buildType = buildType;
    }

    public Integer getBuildType() {
        return buildType;
    }
}
