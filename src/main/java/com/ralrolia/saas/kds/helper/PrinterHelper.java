/*
 * Indexes printers by String.valueOf of their id so callers look them up with string keys; the map
 * is presized to the list, and a later printer with the same id replaces an earlier one.
 */
package com.ralrolia.saas.kds.helper;

import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;

import java.util.List;
import java.util.Map;

public class PrinterHelper {

    public static Map<String, KdsPrinterModel> getPrinterMapById(List<KdsPrinterModel> printerModels) {
        if (CollectionUtil.isEmpty(printerModels)) {
            return MapUtil.empty();
        }
        Map<String, KdsPrinterModel> mapPrinter = MapUtil.newHashMap(CollectionUtil.size(printerModels));
        for (KdsPrinterModel printerModel : printerModels) {
            mapPrinter.put(String.valueOf(printerModel.getId()), printerModel);
        }
        return mapPrinter;
    }

}
