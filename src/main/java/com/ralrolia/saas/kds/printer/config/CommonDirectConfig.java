/*
 * Holds two raw byte commands, each defaulting to the array shown when the builder leaves it
 * unset.
 */
package com.ralrolia.saas.kds.printer.config;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class CommonDirectConfig {

    //切纸指令
    @Builder.Default
    public byte[] cutPage = new byte[]{0x0A, 0x1B, 0x40, 0x0A, 0x0A, 0x1D, 0x56, 1};

    //钱箱开箱指令
    @Builder.Default
    public byte[] openBox = new byte[]{27, 112, 0, 50, 50, 13};

}
