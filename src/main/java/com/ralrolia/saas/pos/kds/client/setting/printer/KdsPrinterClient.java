/*
 * Declares receipt printer management and print channel control for the KDS. Printers are saved
 * through PrinterRequest and deleted by id through DeletePrinterRequest. They are listed either
 * all at once or filtered by printerKind, and both list calls return QueryPrinterListDTO. The
 * three channel calls, init, switch and check, each return a PrintChannelDTO.
 */
package com.ralrolia.saas.pos.kds.client.setting.printer;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.client.setting.printer.request.DeletePrinterRequest;
import com.ralrolia.saas.pos.kds.client.setting.printer.request.PrinterRequest;
import com.ralrolia.saas.pos.kds.client.setting.printer.request.QueryPrinterRequest;
import com.ralrolia.saas.pos.kds.client.setting.printer.request.SwitchPrintChannelRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.PrintChannelDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.QueryPrinterListDTO;

/**
 * The deprecated queryPrinterList and queryPrintersByKind return the same DTO type. The kind-based
 * call differs only in narrowing the list by QueryPrinterRequest.printerKind. The channel calls
 * other than switch take just a BaseRequest, and only switchPrintChannel carries its own request
 * type.
 */
public interface KdsPrinterClient {
    /**
     * 保存小票打印机
     */
    CommonBizResult<Boolean> savePrinter(PrinterRequest request);

    /**
     * 删除小票打印机
     */
    CommonBizResult<Boolean> deletePrinter(DeletePrinterRequest request);

    /**
     * 查询小票打印机列表
     */
    @Deprecated
    CommonBizResult<QueryPrinterListDTO> queryPrinterList(BaseRequest request);

    /**
     * 分类查询打印机列表
     */
    CommonBizResult<QueryPrinterListDTO> queryPrintersByKind(QueryPrinterRequest request);

    /**
     * 初始化打印通道
     */
    public CommonBizResult<PrintChannelDTO> initPrintChannel(BaseRequest request) ;

    /**
     * 切换打印通道
     */
    public CommonBizResult<PrintChannelDTO> switchPrintChannel(SwitchPrintChannelRequest request);

    /**
     * 检查打印通道
     */
    public CommonBizResult<PrintChannelDTO> checkPrintChannel(BaseRequest request);
}
