/*
 * Declares a cache of printers keyed by printer id, with single and batch writes and single or
 * batch lookups.
 */
package com.ralrolia.saas.kds.cache.settings;

import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;

import java.util.List;

/**
 * 打印机 缓存服务
 *
 */
public interface KdsPrinterCacheService {

    void put(KdsPrinterModel printerModel);

    void put(List<KdsPrinterModel> printerModels);

    KdsPrinterModel get(String printerId);

    List<KdsPrinterModel> get(List<String> printerId);

}
