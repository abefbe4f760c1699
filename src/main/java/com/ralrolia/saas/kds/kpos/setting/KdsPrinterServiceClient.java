package com.ralrolia.saas.kds.kpos.setting;

import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.PrintChannelDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.QueryPrinterListDTO;

/**
 * Printer configuration and print channels. byWidth is a boxed Integer, so callers may pass null.
 * switchPrintChannel names a single printer by IP, while initPrintChannel takes only tenant and
 * shop.
 */
public interface KdsPrinterServiceClient {

    /**
     * 保存打印机配置
     *
     * @param printerModel
     * @return
     */
    Boolean savePrinter(KdsPrinterModel printerModel);

    /**
     * 删除打印机配置
     *
     * @param printerModel
     * @return
     */
    Boolean deletePrinter(KdsPrinterModel printerModel);

    /**
     * 查询打印机列表
     *
     * @param pos_tenant_id
     * @param pos_shop_id
     * @param byWidth
     * @return
     */
    QueryPrinterListDTO queryPrinterList(String pos_tenant_id, String pos_shop_id, Integer byWidth);


    /**
     * 切换打印通道
     *
     * @param pos_tenant_id
     * @param pos_shop_id
     * @param printerIp
     * @return
     */
    PrintChannelDTO switchPrintChannel(String pos_tenant_id, String pos_shop_id, String printerIp);

    /**
     * 初始化打印通道
     *
     * @param pos_tenant_id
     * @param pos_shop_id
     * @return
     */
    PrintChannelDTO initPrintChannel(String pos_tenant_id, String pos_shop_id);

}
