/*
 * A plain printer description whose only logic is validate(); Lombok adds getters, setters that
 * return this for chaining, and empty and all-fields constructors.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.desc.printerdesc;

import cn.hutool.core.util.ArrayUtil;

import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.DescEnumConstant;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Accessors(chain = true)
public class PrinterDeviceDesc {
    @DescEnumConstant.PrinterKind
    private int printerKind;

    @DescEnumConstant.PrinterVendor
    private int printerVendor;

    private int printerProduct;

    private int paperMaxCharCount;

    private int paperWidth;

    /**
     * Throws on the first failed check; kind and vendor must appear in their VALUES arrays, so an
     * unset 0 passes only if listed there.
     */
    public void validate() throws IllegalArgumentException {
        if (!ArrayUtil.contains(DescEnumConstant.PrinterKind.VALUES, printerKind)) {
            throw new IllegalArgumentException("printerKind is invalid");
        }
        if (!ArrayUtil.contains(DescEnumConstant.PrinterVendor.VALUES, printerVendor)) {
            throw new IllegalArgumentException("printerVendor is invalid");
        }
        // Fails only when both are non-positive; width 0 with paperMaxCharCount 32 passes.
        if ((paperWidth <= 0) && (paperMaxCharCount <= 0)) {
            throw new IllegalArgumentException("paperWidth or paperMaxCharCount is invalid");
        }
    }
}
