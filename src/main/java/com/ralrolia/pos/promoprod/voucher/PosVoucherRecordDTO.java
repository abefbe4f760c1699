/*
 * Lombok @Data holder for a voucher record: timestamps, brand and shop ids, voucher ids, count,
 * customer, status, error code, authorizer, device, app version and flow id.
 */
package com.ralrolia.pos.promoprod.voucher;

import java.util.Date;
import lombok.Data;

@Data
public class PosVoucherRecordDTO {

    private Date gmtCreate;

    private Date gmtModified;

    private String brandId;

    private String shopId;

    private String env;

    private String voucherId;

    private String voucherInstanceId;

    private String outVoucherInstanceId;

    /**
     * Boxed Integer, so an unset count stays null rather than zero.
     */
    private Integer voucherNum;

    private String customerId;

    private String customerName;

    private String businessNo;

    private String status;

    private String errorCode;

    private String extInfo;

    private String authorizeId;

    private String authorizeName;

    private String deviceId;

    private String appVersion;

    /**
     * Boxed Long, so this is also null until set.
     */
    private Long flowId;

}
