/*
 * Contract for the store's printer records: it can clear and bulk sync them, fetch one or several
 * by printer id, list every printer id, and run a boolean data check.
 */
package com.ralrolia.saas.kds.service.setting;

import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;

import java.util.List;

public interface KdsPrinterService {

    /**
     * 清空
     */
    void deleteAll();

    /**
     * 同步门店打印机
     */
    void batchSyncData(List<KdsPrinterModel> printerModels);

    /**
     * 根据打印机id获取打印机详情
     *
     * @param printerId 打印机id
     * @return 打印机详情
     */
    KdsPrinterModel getPrinterById(String printerId);

    List<KdsPrinterModel> getPrinterByIds(List<String> printerIds);

    List<String> queryPrinterIdList();

    boolean checkPrinterData();
}
