/*
 * Bundles one printer task with the brand, shop, device, token and user it is sent for, plus the
 * print channel and the result tip model. Lombok @Data generates the accessors.
 */
package com.ralrolia.saas.kds.model.printer;

import com.ralrolia.saas.kds.model.printer.task.PrinterTaskModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import lombok.Data;

@Data
public class KposPrintTaskModel {

    private String brandId;

    private String shopId;

    private String deviceId;

    private String token;

    private UserInfo userInfo;

    private PrintChannelEnum printChannel;

    private PrintResultTipModel printResultTipModel;

    private PrinterTaskModel printerTaskModel;
}
