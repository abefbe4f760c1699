/*
 * Exposes kitchen display settings as a Spring component: devices, kitchen, printer and monitor
 * stations, stalls with their dishes and tables, printers, configuration, merge rules, smart
 * fulfillment flags, stall strategies and device settings. Each method passes its request
 * unchanged to the inherited execute, so all checking and wrapping happen there. Several methods
 * share a request or result type and differ only in the action constant, so the constant, not the
 * argument type, decides which processor runs.
 */
package com.ralrolia.saas.kds.facade.setting.impl;

import com.ralrolia.saas.kds.base.web.facade.WebFacade;
import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.common.template.type.KdsSettingAction;
import com.ralrolia.saas.kds.dto.setting.CheckResultDTO;
import com.ralrolia.saas.kds.dto.setting.QueryConfigureListDTO;
import com.ralrolia.saas.kds.dto.setting.SmartFlagDTO;
import com.ralrolia.saas.kds.dto.setting.TableInfoDTO;
import com.ralrolia.saas.kds.dto.setting.station.StationListDTO;
import com.ralrolia.saas.kds.facade.setting.KdsSettingFacade;
import com.ralrolia.saas.kds.facade.setting.request.BatchUpdateStallSortRequest;
import com.ralrolia.saas.kds.facade.setting.request.BindStationRequest;
import com.ralrolia.saas.kds.facade.setting.request.CheckStationOperateRequest;
import com.ralrolia.saas.kds.facade.setting.request.DeletePrinterRequest;
import com.ralrolia.saas.kds.facade.setting.request.DeleteStallRequest;
import com.ralrolia.saas.kds.facade.setting.request.DeleteStationRequest;
import com.ralrolia.saas.kds.facade.setting.request.DishWarnRequest;
import com.ralrolia.saas.kds.facade.setting.request.KdsSettingsRequest;
import com.ralrolia.saas.kds.facade.setting.request.PrinterRequest;
import com.ralrolia.saas.kds.facade.setting.request.QueryConfigureRequest;
import com.ralrolia.saas.kds.facade.setting.request.QueryKdsSettingsRequest;
import com.ralrolia.saas.kds.facade.setting.request.QueryPrintersRequest;
import com.ralrolia.saas.kds.facade.setting.request.QueryStallDetailRequest;
import com.ralrolia.saas.kds.facade.setting.request.QueryStallDishRequest;
import com.ralrolia.saas.kds.facade.setting.request.QueryStallStationListRequest;
import com.ralrolia.saas.kds.facade.setting.request.QueryStallTableRequest;
import com.ralrolia.saas.kds.facade.setting.request.QueryTableListRequest;
import com.ralrolia.saas.kds.facade.setting.request.SaveKdsDeviceSettingRequest;
import com.ralrolia.saas.kds.facade.setting.request.SaveMergeRuleRequest;
import com.ralrolia.saas.kds.facade.setting.request.SaveMonitorStationRequest;
import com.ralrolia.saas.kds.facade.setting.request.SavePrinterStationRequest;
import com.ralrolia.saas.kds.facade.setting.request.SaveStallRequest;
import com.ralrolia.saas.kds.facade.setting.request.SaveStallStrategyRequest;
import com.ralrolia.saas.kds.facade.setting.request.SaveStationRequest;
import com.ralrolia.saas.kds.facade.setting.request.SettingSmartFulfillRequest;
import com.ralrolia.saas.kds.facade.setting.request.UnBindStationRequest;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.DeviceListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.MergeRuleDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.QueryDishListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.SettingsListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.SmartFulfillFlagDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.device.KdsDeviceSettingDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.QueryPrinterListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.FulfillStrategyDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.QueryStallDishListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.QueryStallListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.QueryStallTableListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.StallDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.KitchenStationDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.MonitorStationListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.PrinterStationListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.QueryStationListDTO;

import org.springframework.stereotype.Component;

/**
 * Every method calls the inherited execute with business type KDS_SETTING and one
 * KdsSettingAction constant; the action picks the processor.
 */
@Component
public class KdsSettingFacadeImpl extends KdsBizServiceTemplate implements KdsSettingFacade, WebFacade {

    /**
     * Takes a bare BaseRequest, so the processor works from the base fields alone.
     */
    @Override
    public CommonBizResult<DeviceListDTO> queryDeviceList(BaseRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_DEVICE_LIST);
    }

    /**
     * Kitchen stations only; monitor and printer stations have their own save methods and actions.
     */
    @Override
    public CommonBizResult<CommonBizDTO> saveKitchenStation(SaveStationRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.SAVE_KITCHEN_STATION);
    }

    /**
     * Cloud listing returns QueryStationListDTO while queryLocalStationList returns
     * StationListDTO, so the two results are not interchangeable.
     */
    @Override
    public CommonBizResult<QueryStationListDTO> queryCloudStationList(BaseRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_CLOUD_STATION_LIST);
    }

    /**
     * Result is this module's StationListDTO wrapper around a StationDTO list.
     */
    @Override
    public CommonBizResult<StationListDTO> queryLocalStationList(BaseRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_LOCAL_STATION_LIST);
    }

    /**
     * DeleteStationRequest is shared with deletePrinterStation and deleteMonitorStation; only the
     * action picks which processor handles the id.
     */
    @Override
    public CommonBizResult<CommonBizDTO> deleteStationById(DeleteStationRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.DELETE_STATION_BY_ID);
    }

    /**
     * Paired with unBindStation, which has its own request type and action.
     */
    @Override
    public CommonBizResult<CommonBizDTO> bindStation(BindStationRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.BIND_STATION);
    }

    /**
     * Reverse of bindStation, through UN_BIND_STATION.
     */
    @Override
    public CommonBizResult<CommonBizDTO> unBindStation(UnBindStationRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.UN_BIND_STATION);
    }

    /**
     * Returns only the generic CommonBizDTO, like the other save and delete calls here.
     */
    @Override
    public CommonBizResult<CommonBizDTO> saveStall(SaveStallRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.SAVE_STALL);
    }

    /**
     * Same QueryStallListDTO as queryStallStationList; this one takes no parameters beyond
     * BaseRequest.
     */
    @Override
    public CommonBizResult<QueryStallListDTO> queryStallList(BaseRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_STALL_LIST);
    }

    /**
     * Shares its result type with queryStallList but runs the QUERY_STALL_STATION_LIST processor.
     */
    @Override
    public CommonBizResult<QueryStallListDTO> queryStallStationList(QueryStallStationListRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_STALL_STATION_LIST);
    }

    /**
     * Stall deletion uses its own DeleteStallRequest, not the DeleteStationRequest of station
     * deletes.
     */
    @Override
    public CommonBizResult<CommonBizDTO> deleteStallById(DeleteStallRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.DELETE_STALL_BY_ID);
    }

    /**
     * Distinct from queryDishList, with its own request type, its own action and a
     * QueryStallDishListDTO result.
     */
    @Override
    public CommonBizResult<QueryStallDishListDTO> queryStallDishList(QueryStallDishRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_STALL_DISH_LIST);
    }

    /**
     * Table counterpart of queryStallDishList, with its own request and a QueryStallTableListDTO
     * result.
     */
    @Override
    public CommonBizResult<QueryStallTableListDTO> queryStallTableList(QueryStallTableRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_STALL_TABLE_LIST);
    }

    /**
     * This StallDTO is the pos.kds.prod type, not the dto.setting StallDTO that WorkerDTO lists;
     * they are distinct classes.
     */
    @Override
    public CommonBizResult<StallDTO> queryStallDetail(QueryStallDetailRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_STALL_DETAIL);
    }

    /**
     * The method name drops Stall, but the action is BATCH_UPDATE_STALL_SORT.
     */
    @Override
    public CommonBizResult<CommonBizDTO> batchUpdateSort(BatchUpdateStallSortRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.BATCH_UPDATE_STALL_SORT);
    }

    /**
     * No parameters beyond BaseRequest; the stall-scoped list is queryStallDishList.
     */
    @Override
    public CommonBizResult<QueryDishListDTO> queryDishList(BaseRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_DISH_LIST);
    }

    /**
     * Saved through SAVE_DISH_WARN; the reply is the generic CommonBizDTO.
     */
    @Override
    public CommonBizResult<CommonBizDTO> saveDishWarn(DishWarnRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.SAVE_DISH_WARN);
    }

    /**
     * The action is CURRENT_DEVICE_STATION, not a name matching the method, so search by the
     * constant.
     */
    @Override
    public CommonBizResult<KitchenStationDTO> getCurrentStation(BaseRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.CURRENT_DEVICE_STATION);
    }

    /**
     * Same QueryPrinterListDTO as queryPrinterByKind, which takes a QueryPrintersRequest instead
     * of a bare BaseRequest.
     */
    @Override
    public CommonBizResult<QueryPrinterListDTO> queryPrinterList(BaseRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_PRINTER_LIST);
    }

    /**
     * Runs QUERY_PRINTER_LIST_BY_KIND; only the action and request type differ from
     * queryPrinterList.
     */
    @Override
    public CommonBizResult<QueryPrinterListDTO> queryPrinterByKind(QueryPrintersRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_PRINTER_LIST_BY_KIND);
    }

    /**
     * The configName of QueryConfigureRequest reaches the processor inside the request.
     */
    @Override
    public CommonBizResult<QueryConfigureListDTO> queryConfigureList(QueryConfigureRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_CONFIGURE_LIST);
    }

    /**
     * Save counterpart of deletePrinter; both reply with the generic CommonBizDTO.
     */
    @Override
    public CommonBizResult<CommonBizDTO> savePrinter(PrinterRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.SAVE_PRINTER);
    }

    /**
     * DeletePrinterRequest carries a string printerId, while station deletes use a Long stationId.
     */
    @Override
    public CommonBizResult<CommonBizDTO> deletePrinter(DeletePrinterRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.DELETE_PRINTER);
    }

    /**
     * Printer stations are saved apart from kitchen and monitor stations, each under its own
     * action.
     */
    @Override
    public CommonBizResult<CommonBizDTO> savePrinterStation(SavePrinterStationRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.SAVE_PRINTER_STATION);
    }

    /**
     * Takes the same DeleteStationRequest as deleteStationById, and DELETE_PRINTER_STATION routes
     * it.
     */
    @Override
    public CommonBizResult<CommonBizDTO> deletePrinterStation(DeleteStationRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.DELETE_PRINTER_STATION);
    }

    /**
     * Takes a bare BaseRequest and answers with PrinterStationListDTO.
     */
    @Override
    public CommonBizResult<PrinterStationListDTO> queryPrinterStationList(BaseRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_PRINTER_STATION_LIST);
    }

    /**
     * The action is SAVE_CONFIG_SETTING, though the method name says KdsSettings.
     */
    @Override
    public CommonBizResult<CommonBizDTO> saveKdsSettings(KdsSettingsRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.SAVE_CONFIG_SETTING);
    }

    /**
     * QueryKdsSettingsRequest is shared with both device-settings queries, and SettingsListDTO
     * with queryLocalDeviceSettings.
     */
    @Override
    public CommonBizResult<SettingsListDTO> queryKdsSettings(QueryKdsSettingsRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_CONFIG_SETTING);
    }

    /**
     * Takes a bare BaseRequest and replies with the generic CommonBizDTO.
     */
    @Override
    public CommonBizResult<CommonBizDTO> cloudCheckSyncData(BaseRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.CLOUD_CHECK_SYNC_DATA);
    }

    /**
     * Monitor station save, kept apart from saveKitchenStation and savePrinterStation.
     */
    @Override
    public CommonBizResult<CommonBizDTO> saveMonitorStation(SaveMonitorStationRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.SAVE_MONITOR_STATION);
    }

    /**
     * Same DeleteStationRequest as the other station deletes; DELETE_MONITOR_STATION routes it.
     */
    @Override
    public CommonBizResult<CommonBizDTO> deleteMonitorStation(DeleteStationRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.DELETE_MONITOR_STATION);
    }

    /**
     * Takes a bare BaseRequest and answers with MonitorStationListDTO.
     */
    @Override
    public CommonBizResult<MonitorStationListDTO> queryMonitorStationList(BaseRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_MONITOR_STATION_LIST);
    }

    /**
     * The action is CHECK_STATION_OP_CHECK, and the reply is this module's CheckResultDTO, not
     * CommonBizDTO.
     */
    @Override
    public CommonBizResult<CheckResultDTO> checkStationOperate(CheckStationOperateRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.CHECK_STATION_OP_CHECK);
    }

    /**
     * Save side of queryMergeItemRule; the action names drop the word Item.
     */
    @Override
    public CommonBizResult<CommonBizDTO> saveMergeItemRule(SaveMergeRuleRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.SAVE_MERGE_RULE);
    }

    /**
     * Read side of the merge rule pair, under QUERY_MERGE_RULE.
     */
    @Override
    public CommonBizResult<MergeRuleDTO> queryMergeItemRule(BaseRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_MERGE_RULE);
    }

    /**
     * Returns SmartFulfillFlagDTO, a different type from the SmartFlagDTO of getSmartFlag.
     */
    @Override
    public CommonBizResult<SmartFulfillFlagDTO> querySmartFulfillFlag(BaseRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_SMART_FULFILL_FLAG);
    }

    /**
     * The action is SAVE_SMART_FULFILL_FLAG, though the method name begins with setting rather
     * than save.
     */
    @Override
    public CommonBizResult<CommonBizDTO> settingSmartFulfill(SettingSmartFulfillRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.SAVE_SMART_FULFILL_FLAG);
    }

    /**
     * Takes a bare BaseRequest, and the reply is FulfillStrategyDTO despite the List in the method
     * name.
     */
    @Override
    public CommonBizResult<FulfillStrategyDTO> queryStallStrategyList(BaseRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_STALL_STRATEGY_LIST);
    }

    /**
     * Save side of the stall strategy pair, under SAVE_STALL_STRATEGY.
     */
    @Override
    public CommonBizResult<CommonBizDTO> saveStallStrategy(SaveStallStrategyRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.SAVE_STALL_STRATEGY);
    }

    /**
     * Takes a bare BaseRequest and returns this module's SmartFlagDTO, not SmartFulfillFlagDTO.
     */
    @Override
    public CommonBizResult<SmartFlagDTO> getSmartFlag(BaseRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.GET_SMART_FLAG);
    }

    /**
     * QueryTableListRequest goes in and TableInfoDTO comes out, under QUERY_TABLE_INFO.
     */
    @Override
    public CommonBizResult<TableInfoDTO> queryTableInfo(QueryTableListRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_TABLE_INFO);
    }

    /**
     * Cloud variant returns KdsDeviceSettingDTO while queryLocalDeviceSettings returns
     * SettingsListDTO; both take QueryKdsSettingsRequest.
     */
    @Override
    public CommonBizResult<KdsDeviceSettingDTO> queryCloudDeviceSettings(QueryKdsSettingsRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_CLOUD_DEVICE_SETTINGS);
    }

    /**
     * Same request and result types as queryKdsSettings, but QUERY_LOCAL_DEVICE_SETTINGS selects
     * another processor.
     */
    @Override
    public CommonBizResult<SettingsListDTO> queryLocalDeviceSettings(QueryKdsSettingsRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_LOCAL_DEVICE_SETTINGS);
    }

    /**
     * Takes the loosely typed settings map of SaveKdsDeviceSettingRequest and replies with
     * CommonBizDTO.
     */
    @Override
    public CommonBizResult<CommonBizDTO> saveDeviceSettings(SaveKdsDeviceSettingRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.SAVE_DEVICE_SETTINGS);
    }

}
