package com.ralrolia.saas.kds.repository.setting;

import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;

import java.util.List;

/**
 * 打印机
 */
public interface KdsPrinterRepository {


    /**
     * 删除本地无效的打印机
     *
     */
    void deleteInvalid();

    /**
     * 删除指定的打印机设置
     *
     * @param kdsPrinterModelList
     */
    void delete(List<KdsPrinterModel> kdsPrinterModelList);

    /**
     * 删除本地打印机
     *
     */
    void deleteAll();

    /**
     * 批量同步打印机
     *
     * @param kdsPrinterModelList
     */
    void batchSyncData(List<KdsPrinterModel> kdsPrinterModelList);

    /**
     * 根据ID查询打印机
     * @param printerId
     * @return
     */
    KdsPrinterModel getPrinterById(String printerId);

    /**
     * 获取所有的打印机
     *
     * @return
     */
    List<KdsPrinterModel> getAllPrinter();

    /**
     * 根据打印机IdList查询打印机List
     *
     * @param printerIds
     * @return
     */
    List<KdsPrinterModel> getPrintersById(List<String> printerIds);

    /**
     * 获取打印机ID列表
     *
     * @return
     */
    List<String> queryPrinterIdList();
}
