/*
 * Lombok data holder for a horizontal and a vertical shift, both zero until set.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.desc.decorationdesc;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class OffsetDesc {
    private int horizontalOffset;
    private int verticalOffset;
}
