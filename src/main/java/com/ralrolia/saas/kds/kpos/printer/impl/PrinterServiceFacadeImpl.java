/*
 * Implements the printer operations by calling KPOS remote services for the current brand and
 * shop, taken from LocalServerSpringHolder, with KDS as the request origin. queryPrinterList
 * instead opens a direct KoubeiClient connection, sends a path-style request and maps the JSON
 * reply by hand. The bar code lookup walks the returned dish tree into a flat list of order item
 * ids. The failed-task check and the ignore call both cover only tasks from the last 30 minutes.
 * Most results go through KposResultUtil.checkAndGet; printVimKpos returns its result raw.
 */
package com.ralrolia.saas.kds.kpos.printer.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.base.error.KposPrintErrorCode;
import com.ralrolia.saas.kds.common.config.KposClientConfig;
import com.ralrolia.saas.kds.common.helper.KposVCHelper;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.kpos.KposFacadeCreateUtil;
import com.ralrolia.saas.kds.kpos.KposResultUtil;
import com.ralrolia.saas.kds.kpos.printer.PrinterServiceFacade;
import com.ralrolia.saas.kds.kpos.server.KposServerManager;
import com.ralrolia.saas.kds.kpos.server.client.KoubeiClient;
import com.ralrolia.saas.kds.kpos.server.exception.ConnectException;
import com.ralrolia.saas.kds.kpos.server.model.ServerMessage;
import com.ralrolia.saas.kds.model.printer.task.PrinterTaskModel;
import com.ralrolia.saas.kds.prod.common.enums.PrinterBrandEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.RequestOriginEnum;
import com.ralrolia.saas.pos.goods.common.enums.DishTypeEnum;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.PrinterDTO;
import com.ralrolia.saas.pos.kitchen.access.kpos.facade.KposPrintFacade;
import com.ralrolia.saas.pos.kitchen.access.kpos.facade.request.PrintTaskRequest;
import com.ralrolia.saas.pos.kitchen.print.dto.task.PrintSubDishDTO;
import com.ralrolia.saas.pos.kitchen.print.dto.task.PrintSubItemDTO;
import com.ralrolia.saas.pos.kitchen.print.dto.task.PrintSubOutDishDTO;
import com.ralrolia.saas.pos.kitchen.print.facade.print.FulfillPrintKdsFacade;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.RepairTaskRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.kds.PrintTaskIgnoreRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.kds.QueryBarCodeRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.kds.QueryTaskRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.response.kds.CheckFailTaskResponse;
import com.ralrolia.saas.pos.kitchen.print.facade.print.response.kds.QueryBarCodeResponse;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class PrinterServiceFacadeImpl implements PrinterServiceFacade {
    private static final Logger LOGGER = LoggerFactory.getLogger(PrinterServiceFacadeImpl.class);

    /**
     * Opens a new connection on each call, to the configured host on the default server port, and
     * disconnects in finally. koubeiClient stays null only if the constructor throws, which is the
     * case the null check covers.
     */
    @Override
    public List<PrinterDTO> queryPrinterList() {
        KoubeiClient koubeiClient = null;
        try {
            koubeiClient = new KoubeiClient(KposClientConfig.getInstance().getHost(), KposServerManager.DEFAULT_PORT);
            koubeiClient.connect();
            // Sends the printer-list path with a single argument, an empty map.
            ServerMessage response = koubeiClient.sendMessage(KposServerManager.buildServerMessage(
                    "/printer/setting/getPrinterList",
                    new Object[]{Collections.EMPTY_MAP}));
            JSONObject result = JsonUtil.parseObject(response.getMessageBody());
            // A false success flag becomes a CommonBizException that carries the server's
            // errorCode and errorMsg.
            if (BooleanUtil.isFalse(result.getBoolean("success"))) {
                throw new CommonBizException(result.getString("errorCode"), result.getString("errorMsg"));
            }
            JSONArray jsonArray = result.getJSONArray("data");
            // A missing or empty data array returns the shared immutable empty list, so callers
            // must not add to it.
            if (jsonArray == null || jsonArray.isEmpty()) {
                return Collections.EMPTY_LIST;
            }
            List<PrinterDTO> printerDTOList = Lists.newArrayList();
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject data = jsonArray.getJSONObject(i);
                PrinterDTO printerDTO = new PrinterDTO();
                printerDTO.setPrinterId(data.getString("id"));
                printerDTO.setPrinterName(data.getString("name"));
                printerDTO.setPrinterKind(data.getInteger("printerKind"));
                printerDTO.setDeviceType(data.getInteger("deviceType"));
                // Brand is not read from the reply; every printer gets the OTHER brand value and
                // description.
                printerDTO.setDeviceBrandId(PrinterBrandEnum.OTHER.getValue());
                printerDTO.setDeviceBrandName(PrinterBrandEnum.OTHER.getDesc());
                printerDTO.setAddress(data.getString("address"));
                printerDTOList.add(printerDTO);
            }
            return printerDTOList;
        } catch (ConnectException e) {
            LoggerUtil.error(e, LOGGER, "queryPrinterList error");
            throw new CommonBizException(CommonErrorCode.KPOS_SERVER_CONNECT_ERR);
        } finally {
            if (ObjectUtil.isNotNull(koubeiClient)) {
                koubeiClient.disconnect();
            }
        }
    }

    @Override
    public List<String> queryItemByCode(String barCode) {
        // Fails with KPOS_PRINT_LOW_VERSION before any remote call when KposVCHelper does not
        // allow printing.
        AssertUtil.isTrue(KposVCHelper.allowPrint(), KposPrintErrorCode.KPOS_PRINT_LOW_VERSION);
        FulfillPrintKdsFacade fulfillPrintKdsFacade = KposFacadeCreateUtil.getInstance().createFacade(FulfillPrintKdsFacade.class);
        QueryBarCodeRequest request = new QueryBarCodeRequest();
        request.setBrandId(LocalServerSpringHolder.get().getBrandId());
        request.setShopId(LocalServerSpringHolder.get().getShopId());
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        request.setBarCode(barCode);
        CommonBizResult<QueryBarCodeResponse> response = fulfillPrintKdsFacade.queryBarCode(request);
        // checkAndGet unwraps the remote result, and then the dish tree is flattened into item
        // ids.
        return getOrderItemIds(KposResultUtil.checkAndGet(response));
    }

    /**
     * Returns an empty list for a null response or for no sub items. Otherwise it joins the ids
     * from each sub item's dish list in order and keeps duplicates.
     */
    private List<String> getOrderItemIds(QueryBarCodeResponse queryBarCodeResponse) {
        if (ObjectUtil.isNull(queryBarCodeResponse) || CollectionUtil.isEmpty(queryBarCodeResponse.getPrintSubItemList())) {
            return ListUtil.empty();
        }
        List<String> orderItemIds = ListUtil.list(false);
        for (PrintSubItemDTO printSubItemDTO : queryBarCodeResponse.getPrintSubItemList()) {
            List<String> orderItemIdsByOrder = getOrderItemIds(printSubItemDTO.getDishList());
            if (CollectionUtil.isNotEmpty(orderItemIdsByOrder)) {
                orderItemIds.addAll(orderItemIdsByOrder);
            }
        }
        return orderItemIds;
    }

    /**
     * Works depth-first: each kept dish adds its dishNo, then the ids of its sub dishes, then its
     * jointed dishes, then the outNo of each out dish. Dish A with sub dish B and out dish O
     * yields [A, B, O].
     */
    private List<String> getOrderItemIds(List<PrintSubDishDTO> printSubDishDTOS) {
        if (CollectionUtil.isEmpty(printSubDishDTOS)) {
            return ListUtil.empty();
        }
        List<String> orderItemIds = ListUtil.list(false);
        for (PrintSubDishDTO printSubDishDTO : printSubDishDTOS) {
            // Side, packing box and cooking method dishes are skipped along with everything nested
            // under them, so none of their nested ids are collected.
            if (StringUtil.equalsAny(printSubDishDTO.getDishType(), DishTypeEnum.SIDE.getCode(), DishTypeEnum.PACKING_BOX.getCode(), DishTypeEnum.COOKING_METHOD.getCode())) {
                continue;
            }
            orderItemIds.add(printSubDishDTO.getDishNo());
            List<String> childItems = getOrderItemIds(printSubDishDTO.getSubDishList());
            if (CollectionUtil.isNotEmpty(childItems)) {
                orderItemIds.addAll(childItems);
            }
            List<String> joinedItems = getOrderItemIds(printSubDishDTO.getJointedDishList());
            if (CollectionUtil.isNotEmpty(joinedItems)) {
                orderItemIds.addAll(joinedItems);
            }
            List<String> outItems = getOutOrderItemIds(printSubDishDTO.getOutDishList());
            if (CollectionUtil.isNotEmpty(outItems)) {
                orderItemIds.addAll(outItems);
            }
        }
        return orderItemIds;
    }

    /**
     * Out dishes add only their outNo; they are not filtered by type and not descended into.
     */
    private List<String> getOutOrderItemIds(List<PrintSubOutDishDTO> printSubDishDTOS) {
        if(CollectionUtil.isEmpty(printSubDishDTOS)){
            return ListUtil.empty();
        }
        List<String> orderItemIds = ListUtil.list(false);
        for(PrintSubOutDishDTO printSubDishDTO: printSubDishDTOS){
            orderItemIds.add(printSubDishDTO.getOutNo());
        }
        return orderItemIds;
    }

    @Override
    public boolean checkPrintFailTask() {
        FulfillPrintKdsFacade fulfillPrintKdsFacade = KposFacadeCreateUtil.getInstance().createFacade(FulfillPrintKdsFacade.class);
        QueryTaskRequest request = new QueryTaskRequest();
        request.setBrandId(LocalServerSpringHolder.get().getBrandId());
        request.setShopId(LocalServerSpringHolder.get().getShopId());
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        // Only tasks from the last 30 minutes are checked; see getPrintTimeLimit.
        request.setStartTime(getPrintTimeLimit());
        CommonBizResult<CheckFailTaskResponse> response = fulfillPrintKdsFacade.checkFailTask(request);
        CheckFailTaskResponse checkFailTaskResponse = KposResultUtil.checkAndGet(response);
        return checkFailTaskResponse.isPrintFail();
    }

    @Override
    public boolean printFailTaskIgnore() {
        FulfillPrintKdsFacade fulfillPrintKdsFacade = KposFacadeCreateUtil.getInstance().createFacade(FulfillPrintKdsFacade.class);
        PrintTaskIgnoreRequest request = new PrintTaskIgnoreRequest();
        request.setBrandId(LocalServerSpringHolder.get().getBrandId());
        request.setShopId(LocalServerSpringHolder.get().getShopId());
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        // Uses the same 30-minute start time as checkPrintFailTask.
        request.setStartTime(getPrintTimeLimit());
        CommonBizResult<Boolean> response = fulfillPrintKdsFacade.printTaskIgnore(request);
        return KposResultUtil.checkAndGet(response);
    }

    @Override
    public boolean repairTask(List<String> recordNos) {
        FulfillPrintKdsFacade fulfillPrintKdsFacade = KposFacadeCreateUtil.getInstance().createFacade(FulfillPrintKdsFacade.class);
        RepairTaskRequest request = new RepairTaskRequest();
        request.setBrandId(LocalServerSpringHolder.get().getBrandId());
        request.setShopId(LocalServerSpringHolder.get().getShopId());
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        // The record numbers are passed through unchanged, and nothing here checks them for null
        // or empty.
        request.setRecordNos(recordNos);
        CommonBizResult<Boolean> response = fulfillPrintKdsFacade.repairTask(request);
        return KposResultUtil.checkAndGet(response);
    }

    @Override
    public CommonBizResult<Boolean> printVimKpos(PrinterTaskModel printerTaskModel) {
        // Goes through KposPrintFacade rather than FulfillPrintKdsFacade, and sends the task's
        // device id, task id and business data for the current brand and shop.
        KposPrintFacade kposPrintFacade = KposFacadeCreateUtil.getInstance().createFacade(KposPrintFacade.class);
        PrintTaskRequest request = new PrintTaskRequest();
        request.setBrandId(LocalServerSpringHolder.get().getBrandId());
        request.setShopId(LocalServerSpringHolder.get().getShopId());
        request.setDeviceId(printerTaskModel.getDeviceId());
        request.setTaskId(printerTaskModel.getTaskId());
        request.setPrintData(printerTaskModel.getBusinessData());
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        CommonBizResult<Boolean> response = kposPrintFacade.printerTask(request);
        // Returned without checkAndGet, unlike the other remote calls here, so the caller handles
        // success and failure.
        return response;
    }

    /**
     * Subtracts 30 minutes (1,800,000 ms) from the current time and formats the result with
     * DateUtil.format; a call at 12:40 gives 12:10 in that format.
     */
    private static String getPrintTimeLimit() {
        Long gmtModified = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(30);
        return DateUtil.format(new Date(gmtModified));
    }
}
