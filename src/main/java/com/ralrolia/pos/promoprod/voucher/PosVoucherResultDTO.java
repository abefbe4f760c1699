/*
 * Lombok @Data holder for a voucher result: a flag, ids, an error code and a message.
 */
package com.ralrolia.pos.promoprod.voucher;

import lombok.Data;

@Data
public class PosVoucherResultDTO {

    /**
     * Primitive boolean, so this is false until set.
     */
    private boolean result;

    private String voucherTemplateId;

    private String voucherInstanceId;

    private String outVoucherInstanceId;

    private String errorCode;

    private String errorMsg;
}
