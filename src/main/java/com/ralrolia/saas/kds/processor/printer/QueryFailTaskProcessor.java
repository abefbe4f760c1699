/*
 * Gathers failed print tasks into one list, newest first, for the client. trans records the brand,
 * shop, configured print channel and whether the client version permits KPOS printing. doBusiness
 * always loads KDS failures and tags them with the KDS source. It adds KPOS failures only when the
 * channel is KPOS and both version checks pass, converting each KPOS print record into a
 * PrinterTaskModel. The merged list is sorted by creation time and returned through
 * PrinterTransform with a residue size of zero.
 */
package com.ralrolia.saas.kds.processor.printer;

import com.ralrolia.saas.kds.base.enums.OrderTypeEnum;
import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.helper.KdsVCHelper;
import com.ralrolia.saas.kds.common.helper.KposVCHelper;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.QueryFailTaskRequest;
import com.ralrolia.saas.kds.kpos.KposFacadeCreateUtil;
import com.ralrolia.saas.kds.kpos.KposResultUtil;
import com.ralrolia.saas.kds.model.printer.task.PrinterTaskModel;
import com.ralrolia.saas.kds.model.printer.task.QueryFailTaskModel;
import com.ralrolia.saas.kds.model.printer.task.TaskFailListModel;
import com.ralrolia.saas.kds.processor.KposBaseProcess;
import com.ralrolia.saas.kds.prod.common.enums.OrderSourceEnum;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.config.ShopConfig;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.printer.PrinterTaskService;
import com.ralrolia.saas.kds.transform.printer.PrinterTransform;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.RequestOriginEnum;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.PrinterFailTaskDTO;
import com.ralrolia.saas.pos.kitchen.print.dto.PrintRecordDTO;
import com.ralrolia.saas.pos.kitchen.print.facade.print.FulfillPrintKdsFacade;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.kds.QueryTaskRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.response.kds.QueryFailTaskListResponse;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 查询打印失败任务列表
 */
@Component
public class QueryFailTaskProcessor extends KposBaseProcess<QueryFailTaskModel, QueryFailTaskRequest, PrinterFailTaskDTO> {

    @Autowired
    private PrinterTaskService printerTaskService;

    @Autowired
    private PrinterTransform printerTransform;

    @Autowired
    private KdsSettingsService kdsSettingsService;

    @Override
    protected void preTransValidate(QueryFailTaskRequest request, ParamContext paramContext) {
        // Page size is the only field checked here.
        AssertUtil.isNotNull(request.getPageSize(), "每页条数不能为空");
    }

    @Override
    protected QueryFailTaskModel trans(QueryFailTaskRequest request, ParamContext paramContext) {

        QueryFailTaskModel failTaskModel = new QueryFailTaskModel();

        failTaskModel.setBrandId(request.getBrandId());
        failTaskModel.setShopId(request.getShopId());
        failTaskModel.setLastTaskId(request.getLastTaskId());
        failTaskModel.setPageSize(request.getPageSize());
        // The print channel from settings decides, in doBusiness, whether the KPOS failure list is
        // also queried.
        failTaskModel.setPrintChannel(kdsSettingsService.queryPrintChannel());
        // Derived from the client's version code and used as the third condition for querying
        // KPOS.
        failTaskModel.setClientAllowKposPrint(KdsVCHelper.allowKposPrint(request.getVersionCode()));

        return failTaskModel;
    }

    @Override
    protected void afterTransValidate(QueryFailTaskModel queryFailTaskModel, ParamContext paramContext) {

    }

    @Override
    protected PrinterFailTaskDTO doBusiness(QueryFailTaskModel queryFailTaskModel, ParamContext paramContext) {

        List<PrinterTaskModel> printFailResult = ListUtil.list(false);

        // 查询 KDS 打印失败任务列表
        List<PrinterTaskModel> kdsPrintFailList = printerTaskService.queryTaskFailList();
        // Each KDS record is tagged with the KDS data source so the merged list shows where every
        // entry came from.
        if (CollectionUtil.isNotEmpty(kdsPrintFailList)) {
            for (PrinterTaskModel printerTaskModel : kdsPrintFailList) {
                printerTaskModel.setDataSource(PrintChannelEnum.KDS.getCode());
            }
            printFailResult.addAll(kdsPrintFailList);
        }

        // 查询 KPOS 失败任务列表
        if (ObjectUtil.equal(queryFailTaskModel.getPrintChannel(), PrintChannelEnum.KPOS)
                && KposVCHelper.allowPrint()
                && queryFailTaskModel.isClientAllowKposPrint()) {

            // 查询 KPOS 失败任务
            FulfillPrintKdsFacade fulfillPrintKdsFacade = KposFacadeCreateUtil.getInstance().createFacade(FulfillPrintKdsFacade.class);
            CommonBizResult<QueryFailTaskListResponse> response = fulfillPrintKdsFacade.queryFailTaskList(buildKposFailTaskRequest(queryFailTaskModel));
            // checkAndGet unwraps the facade result. A null response or an empty record list
            // yields an empty list, and the addAll below is skipped.
            List<PrinterTaskModel> kposPrintFailList = covertPrinterTaskModels(KposResultUtil.checkAndGet(response));
            if (CollectionUtil.isNotEmpty(kposPrintFailList)) {
                printFailResult.addAll(kposPrintFailList);
            }
        }

        // 排序列表
        Collections.sort(printFailResult, new Comparator<PrinterTaskModel>() {
            @Override
            public int compare(PrinterTaskModel consult, PrinterTaskModel target) {
                if (ObjectUtil.isNotNull(consult.getGmtCreate()) && ObjectUtil.isNotNull(target.getGmtCreate())) {
                    // The arguments are reversed relative to ascending order, which puts the later
                    // time first.
                    return Long.compare(target.getGmtCreate().getTime(), consult.getGmtCreate().getTime());
                }
                if (ObjectUtil.isNull(consult.getGmtCreate()) && ObjectUtil.isNull(target.getGmtCreate())) {
                    return 0;
                }
                // Exactly one time is null here; the null side sorts after the other.
                return ObjectUtil.isNull(consult.getGmtCreate()) ? 1 : -1;
            }
        });

        TaskFailListModel taskFailListModel = new TaskFailListModel();
        // Reports no remaining items, so the client receives the whole merged list as one page.
        taskFailListModel.setResidueSize(0);
        taskFailListModel.setTaskList(printFailResult);

        return printerTransform.toPrinterFailTaskDTO(taskFailListModel);
    }

    /**
     * 将 KPOS 返回数据转换成 KDS 的数据 KDS 可识别的失败任务列表
     */
    private List<PrinterTaskModel> covertPrinterTaskModels(QueryFailTaskListResponse response) {

        // A null response or a missing or empty record list yields an empty result instead of an
        // error.
        if (ObjectUtil.isNull(response) || CollectionUtil.isEmpty(response.getRecordList())) {
            return ListUtil.empty();
        }

        List<PrinterTaskModel> printerTaskModels = ListUtil.list(false);

        for (PrintRecordDTO printRecordDTO : response.getRecordList()) {
            PrinterTaskModel printerTaskModel = covertPrinterTaskDTO(printRecordDTO);
            // Records that convert to null are dropped so the list holds no null entries.
            if (ObjectUtil.isNotNull(printerTaskModel)) {
                printerTaskModels.add(printerTaskModel);
            }
        }

        return printerTaskModels;
    }

    /**
     * 将打印记录转单个失败任务详情
     */
    private PrinterTaskModel covertPrinterTaskDTO(PrintRecordDTO printRecordDTO) {

        if (ObjectUtil.isNull(printRecordDTO)) {
            return null;
        }

        PrinterTaskModel printerTaskModel = new PrinterTaskModel();

        // The displayed code comes from buildFulfillCode, which gives takeaway orders a platform
        // prefix.
        printerTaskModel.setFulfillCode(buildFulfillCode(printRecordDTO));
        printerTaskModel.setTaskId(printRecordDTO.getRecordNo());
        printerTaskModel.setPrinterName(printRecordDTO.getTicketName());
        // The KPOS receipt type code is translated to the matching KDS ticket type code.
        printerTaskModel.setReceiptType(TicketTypeEnum.getEnumByKposCode(printRecordDTO.getReceiptType()).getCode());
        printerTaskModel.setFailReason(printRecordDTO.getPrintErrReason());
        // The print time string is parsed into gmtCreate, which the sort in doBusiness orders by.
        printerTaskModel.setGmtCreate(DateUtil.parseDate(printRecordDTO.getPrintTime()));
        // Both the print channel and the data source are set to KPOS, matching the branch that
        // fetched these records.
        printerTaskModel.setPrintChannel(PrintChannelEnum.KPOS.getCode());
        printerTaskModel.setDataSource(PrintChannelEnum.KPOS.getCode());

        return printerTaskModel;
    }

    private String buildFulfillCode(PrintRecordDTO printRecordDTO) {
        // Takeaway orders whose biz source maps to a known OrderSourceEnum get the platform name,
        // then "外卖#", then the dinner number. For example, platform "P" with dinner number "12"
        // gives "P外卖#12". Every other case returns the dinner number alone.
        if (StringUtil.equals(printRecordDTO.getOrderType(), OrderTypeEnum.TAKE_OUT.getCode())) {
            OrderSourceEnum orderSource = OrderSourceEnum.toEnum(printRecordDTO.getBizSource());
            if (ObjectUtil.isNotNull(orderSource)) {
                StringBuffer fulfillCodeBuf = new StringBuffer(orderSource.getPlatformName());
                fulfillCodeBuf.append("外卖").append("#").append(printRecordDTO.getDinnerNumber());
                return fulfillCodeBuf.toString();
            }
        }

        return printRecordDTO.getDinnerNumber();
    }
    /**
     * 构建 KPOS 查询失败任务请求
     */
    private QueryTaskRequest buildKposFailTaskRequest(QueryFailTaskModel model) {

        QueryTaskRequest request = new QueryTaskRequest();
        request.setBrandId(model.getBrandId());
        request.setShopId(model.getShopId());
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        // The query window starts at the shop's configured print time limit.
        request.setStartTime(ShopConfig.getPrintTimeLimit());
        // KPOS is always asked for up to 100 records, whatever page size the client sent.
        request.setPageSize(100);

        return request;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryFailTaskRequest request, ParamContext paramContext) {
        // Supplies no lock keys for this query.
        return null;
    }

    @Override
    public List<EventMessage> event(QueryFailTaskModel queryFailTaskModel, ParamContext paramContext) {
        // Publishes no event messages after the query.
        return null;
    }
}
