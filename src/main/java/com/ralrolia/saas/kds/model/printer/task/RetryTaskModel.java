package com.ralrolia.saas.kds.model.printer.task;

import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import lombok.Data;

import java.util.List;
import java.util.Map;

/**
 * @Description: 重试任务model
 */

@Data
public class RetryTaskModel {

    /**
     * 重试渠道
     */
    private PrintChannelEnum printChannelEnum;

    /**
     * 门店打印机列表
     */
    private Map<String, KdsPrinterModel> printerMap;

    /**
     * 重试任务列表
     */
    private List<PrinterTaskModel> taskList;

    /**
     * 需要更新的任务ID
     */
    private List<String> printTaskIds;


}
