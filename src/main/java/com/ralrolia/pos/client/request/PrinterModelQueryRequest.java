/*
 * A mutable query bean, extending BasePageRequest, that holds four optional printer-model filters:
 * a numeric code, a name, a type and a kind. It exposes plain getters and setters. equals,
 * hashCode and toString cover only these four fields, so paging state from the base class plays no
 * part in comparing or hashing two queries.
 */
package com.ralrolia.pos.client.request;

/**
 * 打印机型号查询请求参数
 *
 */
public class PrinterModelQueryRequest extends BasePageRequest {

    /**
     * The numeric filters are wrapper Integers, so an unset filter (null) stays distinct from an
     * explicit 0.
     */
    private Integer modelCode;

    private String modelName;

    private Integer printerType;

    private Integer printerKind;

    public Integer getModelCode() {
        return modelCode;
    }

    public String getModelName() {
        return modelName;
    }

    public Integer getPrinterType() {
        return printerType;
    }

    public Integer getPrinterKind() {
        return printerKind;
    }

    public void setModelCode(Integer modelCode) {
        this.modelCode = modelCode;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setPrinterType(Integer printerType) {
        this.printerType = printerType;
    }

    public void setPrinterKind(Integer printerKind) {
        this.printerKind = printerKind;
    }

    @Override
    public boolean equals(Object o) {
        // Compares the three Integer filters and then the name, each null-safely; BasePageRequest
        // fields are not compared, so the same filters on different pages compare equal.
        if (o == this) return true;
        if (!(o instanceof PrinterModelQueryRequest)) return false;
        final PrinterModelQueryRequest other = (PrinterModelQueryRequest) o;
        if (!other.canEqual(this)) return false;
        final Object this$modelCode = this.getModelCode();
        final Object other$modelCode = other.getModelCode();
        if (this$modelCode == null ? other$modelCode != null : !this$modelCode.equals(other$modelCode))
            return false;
        final Object this$printerType = this.getPrinterType();
        final Object other$printerType = other.getPrinterType();
        if (this$printerType == null ? other$printerType != null : !this$printerType.equals(other$printerType))
            return false;
        final Object this$printerKind = this.getPrinterKind();
        final Object other$printerKind = other.getPrinterKind();
        if (this$printerKind == null ? other$printerKind != null : !this$printerKind.equals(other$printerKind))
            return false;
        final Object this$modelName = this.getModelName();
        final Object other$modelName = other.getModelName();
        if (this$modelName == null ? other$modelName != null : !this$modelName.equals(other$modelName))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof PrinterModelQueryRequest;
    }

    @Override
    public int hashCode() {
        // Each field's hash, or 43 for null, is folded in as result * 59 + value. With all four
        // fields null the value runs 1 → 102 → 6061 → 357642 → 21100921.
        final int PRIME = 59;
        int result = 1;
        final Object $modelCode = this.getModelCode();
        result = result * PRIME + ($modelCode == null ? 43 : $modelCode.hashCode());
        final Object $printerType = this.getPrinterType();
        result = result * PRIME + ($printerType == null ? 43 : $printerType.hashCode());
        final Object $printerKind = this.getPrinterKind();
        result = result * PRIME + ($printerKind == null ? 43 : $printerKind.hashCode());
        final Object $modelName = this.getModelName();
        result = result * PRIME + ($modelName == null ? 43 : $modelName.hashCode());
        return result;
    }

    /**
     * Prints only the four filters; a null field shows as "null".
     */
    public String toString() {
        return "PrinterModelQueryRequest(modelCode=" + this.getModelCode() + ", modelName=" + this.getModelName() + ", printerType=" + this.getPrinterType() + ", printerKind=" + this.getPrinterKind() + ")";
    }

}
