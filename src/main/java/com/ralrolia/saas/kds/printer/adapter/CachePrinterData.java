/*
 * Keeps print data in a thread-safe in-memory map keyed by task id, as an IPrinterDataAdapter
 * whose stored entries can each be fetched once.
 */
package com.ralrolia.saas.kds.printer.adapter;

import com.ralrolia.saas.kds.printer.dto.PrinterDataDTO;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CachePrinterData implements IPrinterDataAdapter {

    Map<String, byte[]> cacheDataMap = new ConcurrentHashMap<>();

    @Override
    public byte[] fetchPrinterData(String taskId) {
        // remove makes a fetch consume the entry, so a second fetch, or a fetch for an unknown id,
        // returns null.
        return cacheDataMap.remove(taskId);
    }

    @Override
    public void savePrinterData(List<PrinterDataDTO> printerDataList) {
        if(CollectionUtil.isEmpty(printerDataList)){
            return;
        }
        for(PrinterDataDTO printerDataDTO:printerDataList){
            // A later DTO with the same task id overwrites the earlier bytes; ConcurrentHashMap
            // throws NullPointerException for a null id or null data.
            cacheDataMap.put(printerDataDTO.getTaskId() ,printerDataDTO.getPrinterData());
        }
    }
}
