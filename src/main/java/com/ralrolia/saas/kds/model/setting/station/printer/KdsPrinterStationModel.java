/*
 * Carries one station's printer settings within a brand and shop: ticket flags, ticket styles,
 * status, an extension map and timestamps, with accessors from Lombok @Data.
 */
package com.ralrolia.saas.kds.model.setting.station.printer;

import com.ralrolia.saas.kds.model.BaseSyncModel;
import lombok.Data;

import java.util.Date;
import java.util.Map;

@Data
public class KdsPrinterStationModel extends BaseSyncModel {
    private Long id;
    private String brandId;
    private String shopId;
    private Long stationId;
    private String makeFlag;
    private String barCodeFlag;
    private String materialFlag;
    private String materialBarCodeFlag;
    private String waitCallFlag;
    private String refundTicketFlag;
    private String printerStyle;
    private String fulfillTicketStyle;
    private String refundTicketStyle;
    private String statusFlag;
    private String heatFlag;
    /**
     * Extra settings kept as string key/value pairs beside the typed fields.
     */
    private Map<String,String> extInfo;
    private Date gmtCreate;
    private Date gmtModified;
}
