/*
 * Receipt for a LAN message, pairing its messageId with a success flag.
 */
package com.ralrolia.saas.kds.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class LanMessageReceiptDTO {

    private String messageId;
    private boolean success;

}
