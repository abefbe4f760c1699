/*
 * Row-level layout settings for a receipt row; firstOverRangeSingleLine is an int tagged
 * FalseOrTrue, and no field here is validated.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc;

import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.DescEnumConstant;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Accessors(chain = true)
public class ReceiptRowStyleDesc {
    private int lineSpace = 0;

    private int rowRetract;

    @DescEnumConstant.FalseOrTrue
    private int firstOverRangeSingleLine;
}
