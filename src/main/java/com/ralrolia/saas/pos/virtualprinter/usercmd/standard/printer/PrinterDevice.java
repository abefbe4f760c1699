package com.ralrolia.saas.pos.virtualprinter.usercmd.standard.printer;

import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.StandardEnumConstant;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.nio.charset.Charset;

/**
 * 打印机设备信息
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
public class PrinterDevice {

    /**
     * 种类
     */
    @StandardEnumConstant.PrinterKind
    private int printerKind;

    /**
     * 哪个厂商
     */
    @StandardEnumConstant.PrinterVendor
    private int printerVendor;
    /**
     * 字符编码
     * 缺省为GBK
     */
    private Charset charset = Charset.forName("GBK");

}
