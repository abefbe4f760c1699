/*
 * Declares saving, deleting and listing of printer stations. Deleting takes the same generic
 * KdsStationModel as monitor station deletion, saving takes a PrinterStationModel, and listing is
 * keyed by tenant and shop ids.
 */
package com.ralrolia.saas.kds.kpos.setting;

import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.printer.PrinterStationModel;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.PrinterStationListDTO;

public interface KdsPrinterStationServiceClient {
    /**
     * 保存打印屏
     *
     * @param printerStationModel
     * @return
     */
    Boolean savePrinterStation(PrinterStationModel printerStationModel);

    /**
     * 删除打印屏
     *
     * @param kdsStationModel
     * @return
     */
    Boolean deletePrinterStation(KdsStationModel kdsStationModel);

    /**
     * 查询打印屏列表
     *
     * @param pos_tenant_id
     * @param pos_shop_id
     * @return
     */
    PrinterStationListDTO queryPrinterStationList(String pos_tenant_id, String pos_shop_id);

}
