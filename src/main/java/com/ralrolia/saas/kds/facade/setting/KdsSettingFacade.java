/*
 * Declares the kitchen-display settings endpoints that the annotations group under the
 * /kds/setting mapping in the base module, each method carrying its own sub-path and a describe
 * label. The endpoints cover devices, kitchen, printer and monitor stations, stalls with their
 * dishes, tables, sort order and fulfil strategies, printers, general and per-device settings,
 * merge rules and smart-fulfil switches. Every method takes one request object, either the shared
 * BaseRequest or a dedicated request type, and returns a CommonBizResult wrapping a DTO. Write
 * endpoints return the generic CommonBizDTO, while reads return a DTO specific to what they fetch.
 */
package com.ralrolia.saas.kds.facade.setting;

import com.ralrolia.saas.kds.base.enums.ModuleEnum;
import com.ralrolia.saas.kds.base.web.annotation.RequestMapping;
import com.ralrolia.saas.kds.base.web.annotation.RestController;
import com.ralrolia.saas.kds.dto.setting.CheckResultDTO;
import com.ralrolia.saas.kds.dto.setting.QueryConfigureListDTO;
import com.ralrolia.saas.kds.dto.setting.SmartFlagDTO;
import com.ralrolia.saas.kds.dto.setting.TableInfoDTO;
import com.ralrolia.saas.kds.dto.setting.station.StationListDTO;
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

/**
 * kds setting facade
 *
 */
@RestController(module = ModuleEnum.BASE_MODULE)
@RequestMapping(value = "/kds/setting")
public interface KdsSettingFacade {

    /**
     * 查询设备信息
     *
     * @param baseRequest 参数
     * @return 查询设备信息
     */
    @RequestMapping(value = "/queryDeviceList", describe = "查询设备信息")
    CommonBizResult<DeviceListDTO> queryDeviceList(BaseRequest baseRequest);

    /**
     * 新建/编辑后屏显
     *
     * @param request 参数
     * @return 保存后屏显
     */
    @RequestMapping(value = "/saveKitchenStation", describe = "保存后屏显")
    CommonBizResult<CommonBizDTO> saveKitchenStation(SaveStationRequest request);

    /**
     * 查询云端站点
     *
     * @param baseRequest 参数
     * @return 查询云端站点
     */
    @RequestMapping(value = "/queryCloudStationList", describe = "查询云端站点")
    CommonBizResult<QueryStationListDTO> queryCloudStationList(BaseRequest baseRequest);

    /**
     * 查询站点本地站点
     *
     * @param baseRequest 参数
     * @return 查询站点本地站点
     */
    @RequestMapping(value = "/queryLocalStationList", describe = "查询站点本地站点")
    CommonBizResult<StationListDTO> queryLocalStationList(BaseRequest baseRequest);

    /**
     * 删除站点
     *
     * @param request 参数
     * @return 删除站点
     */
    @RequestMapping(value = "/deleteStationById", describe = "删除站点")
    CommonBizResult<CommonBizDTO> deleteStationById(DeleteStationRequest request);

    /**
     * 设备绑定站点
     *
     * @param request 参数
     * @return 设备绑定站点
     */
    @RequestMapping(value = "/bindStation", describe = "设备绑定站点")
    CommonBizResult<CommonBizDTO> bindStation(BindStationRequest request);

    /**
     * 设备解除绑定
     *
     * @param request 参数
     * @return 设备解除绑定
     */
    @RequestMapping(value = "/unBindStation", describe = "设备解除绑定")
    CommonBizResult<CommonBizDTO> unBindStation(UnBindStationRequest request);

    /**
     * 保存档口
     *
     * @param saveStallRequest 参数
     * @return 保存档口
     */
    @RequestMapping(value = "/saveStall", describe = "保存档口")
    CommonBizResult<CommonBizDTO> saveStall(SaveStallRequest saveStallRequest);

    /**
     * 获取档口列表
     *
     * @param baseRequest 参数
     * @return 获取档口列表
     */
    @RequestMapping(value = "/queryStallList", describe = "获取档口列表")
    CommonBizResult<QueryStallListDTO> queryStallList(BaseRequest baseRequest);

    /**
     * 获取档口列表
     *
     * @param queryStallRequest 参数
     * @return 获取档口列表
     */
    @RequestMapping(value = "/queryStallStationList", describe = "获取档口列表")
    CommonBizResult<QueryStallListDTO> queryStallStationList(QueryStallStationListRequest queryStallRequest);

    /**
     * 删除档口
     *
     * @param request 参数
     * @return 删除档口
     */
    @RequestMapping(value = "/deleteStallById", describe = "删除档口")
    CommonBizResult<CommonBizDTO> deleteStallById(DeleteStallRequest request);

    /**
     * 获取档口菜品信息
     *
     * @param queryStallRequest 参数
     * @return 获取档口菜品信息
     */
    @RequestMapping(value = "/queryStallDishList", describe = "获取档口菜品信息")
    CommonBizResult<QueryStallDishListDTO> queryStallDishList(QueryStallDishRequest queryStallRequest);

    /**
     * 获取档口桌台信息
     *
     * @param queryStallRequest 参数
     * @return 获取档口桌台信息
     */
    @RequestMapping(value = "/queryStallTableList", describe = "获取档口桌台信息")
    CommonBizResult<QueryStallTableListDTO> queryStallTableList(QueryStallTableRequest queryStallRequest);

    /**
     * 获取档口详情
     *
     * @param queryStallRequest 参数
     * @return 获取档口详情
     */
    @RequestMapping(value = "/queryStallDetail", describe = "获取档口详情")
    CommonBizResult<StallDTO> queryStallDetail(QueryStallDetailRequest queryStallRequest);

    /**
     * 批量修改档口排序
     *
     * @param updateStallSortRequest 参数
     * @return 批量修改档口排序
     */
    @RequestMapping(value = "/batchUpdateSort", describe = "批量修改档口排序")
    CommonBizResult<CommonBizDTO> batchUpdateSort(BatchUpdateStallSortRequest updateStallSortRequest);

    /**
     * 获取菜品信息
     *
     * @param baseRequest 参数
     * @return 获取菜品信息
     */
    @RequestMapping(value = "/queryDishList", describe = "获取菜品信息")
    CommonBizResult<QueryDishListDTO> queryDishList(BaseRequest baseRequest);

    /**
     * 设置商品信息
     *
     * @param dishWarnRequest 参数
     * @return 设置商品信息
     */
    @RequestMapping(value = "/saveDishWarn", describe = "设置商品信息")
    CommonBizResult<CommonBizDTO> saveDishWarn(DishWarnRequest dishWarnRequest);



    /**
     * 获取当前站点信息
     *
     * @param baseRequest 参数
     * @return 获取当前站点信息
     */
    @RequestMapping(value = "/getCurrentStation", describe = "获取当前站点信息")
    CommonBizResult<KitchenStationDTO> getCurrentStation(BaseRequest baseRequest);


    /**
     * 获取打印机列表
     *
     * @param printerRequest 参数
     * @return 获取打印机列表
     */
    @Deprecated
    @RequestMapping(value = "/queryPrinterList", describe = "获取打印机列表")
    CommonBizResult<QueryPrinterListDTO> queryPrinterList(BaseRequest printerRequest);

    /**
     * 获取打印机列表
     *
     * @param printerRequest 参数
     * @return 获取打印机列表
     */
    @RequestMapping(value = "/queryPrinterByKind", describe = "获取打印机列表")
    CommonBizResult<QueryPrinterListDTO> queryPrinterByKind(QueryPrintersRequest printerRequest);

    /**
     * 获取配置列表
     *
     * @param queryConfigureRequest 参数
     * @return 获取配置列表
     */
    @RequestMapping(value = "/queryConfigureList", describe = "获取配置列表")
    CommonBizResult<QueryConfigureListDTO> queryConfigureList(QueryConfigureRequest queryConfigureRequest);

    /**
     * 保存打印机
     *
     * @param printerRequest 参数
     * @return 保存打印机
     */
    @RequestMapping(value = "/savePrinter", describe = "保存打印机")
    CommonBizResult<CommonBizDTO> savePrinter(PrinterRequest printerRequest);

    /**
     * 删除打印机
     *
     * @param request 参数
     * @return 删除打印机
     */
    @RequestMapping(value = "/deletePrinter", describe = "删除打印机")
    CommonBizResult<CommonBizDTO> deletePrinter(DeletePrinterRequest request);

    /**
     * 新建打印站点
     *
     * @param request 参数
     * @return 新建打印站点
     */
    @RequestMapping(value = "/savePrinterStation", describe = "新建打印站点")
    CommonBizResult<CommonBizDTO> savePrinterStation(SavePrinterStationRequest request);

    /**
     * 删除打印站点
     *
     * @param request 参数
     * @return 删除打印站点
     */
    @RequestMapping(value = "/deletePrinterStation", describe = "删除打印站点")
    CommonBizResult<CommonBizDTO> deletePrinterStation(DeleteStationRequest request);

    /**
     * 打印站点列表
     *
     * @param baseRequest 参数
     * @return 打印站点列表
     */
    @RequestMapping(value = "/queryPrinterStationList", describe = "打印站点列表")
    CommonBizResult<PrinterStationListDTO> queryPrinterStationList(BaseRequest baseRequest);

    /**
     * 保存通用配置
     *
     * @param kdsSettingsRequest 参数
     * @return 保存通用配置
     */
    @RequestMapping(value = "/saveKdsSetting", describe = "保存通用配置")
    CommonBizResult<CommonBizDTO> saveKdsSettings(KdsSettingsRequest kdsSettingsRequest);

    /**
     * 查询通用配置
     *
     * @param queryKdsSettingsRequest 参数
     * @return 查询通用配置
     */
    @RequestMapping(value = "/queryKdsSetting", describe = "查询通用配置")
    CommonBizResult<SettingsListDTO> queryKdsSettings(QueryKdsSettingsRequest queryKdsSettingsRequest);

    /**
     * cloudCheckSyncData KDS 配置同步状态
     *
     * @param request
     * @return 同步状态
     */
    @RequestMapping(value = "/cloudCheckSyncData", describe = "KDS配置同步状态")
    CommonBizResult<CommonBizDTO> cloudCheckSyncData(BaseRequest request);

    /**
     * 新建监控屏显
     *
     * @param request 参数
     * @return 新建监控屏显
     */
    @RequestMapping(value = "/saveMonitorStation", describe = "新建监控屏显")
    CommonBizResult<CommonBizDTO> saveMonitorStation(SaveMonitorStationRequest request);

    /**
     * 删除监控屏显
     *
     * @param deleteStationRequest 参数
     * @return 删除监控屏显
     */
    @RequestMapping(value = "/deleteMonitorStation", describe = "删除监控屏显")
    CommonBizResult<CommonBizDTO> deleteMonitorStation(DeleteStationRequest deleteStationRequest);

    /**
     * 监控屏显列表
     *
     * @param baseRequest 参数
     * @return 监控屏显列表
     */
    @RequestMapping(value = "/queryMonitorStationList", describe = "监控屏显列表")
    CommonBizResult<MonitorStationListDTO> queryMonitorStationList(BaseRequest baseRequest);

    /**
     * 站点检查
     *
     * @param request 请求
     * @return 操作成功
     */
    @RequestMapping(value = "/checkStationOperate", describe = "站点操作检查")
    CommonBizResult<CheckResultDTO> checkStationOperate(CheckStationOperateRequest request);

    /**
     * Saves the merge rule for skewer-grill items, as its describe label states. The rule content
     * travels in SaveMergeRuleRequest, and the result is only the generic CommonBizDTO. A caller
     * that needs the stored rule back must call queryMergeItemRule afterwards.
     */
    @RequestMapping(value = "/saveMergeItemRule", describe = "保存串烤合并规则")
    CommonBizResult<CommonBizDTO> saveMergeItemRule(SaveMergeRuleRequest request);

    /**
     * Reads the skewer-grill merge rule written by saveMergeItemRule. The request is the plain
     * BaseRequest with no rule-specific fields, so whatever identifies the rule must come from the
     * base request itself. The rule is returned as a MergeRuleDTO.
     */
    @RequestMapping(value = "/queryMergeItemRule", describe = "查询串烤合并规则")
    CommonBizResult<MergeRuleDTO> queryMergeItemRule(BaseRequest request);

    /**
     * Reads the smart-fulfil switch and returns it as a SmartFulfillFlagDTO. Its counterpart for
     * changing the switch is settingSmartFulfill. getSmartFlag, labelled as the store-level
     * switch, is a separate endpoint with its own SmartFlagDTO type, so a change to one DTO does
     * not carry over to the other.
     */
    @RequestMapping(value = "/querySmartFulfillFlag", describe = "查询智能分配开关")
    CommonBizResult<SmartFulfillFlagDTO> querySmartFulfillFlag(BaseRequest request);

    /**
     * Sets the smart-fulfil switch from a SettingSmartFulfillRequest. The response is only the
     * generic CommonBizDTO and does not echo the new state. A caller that needs to confirm the
     * change reads it back through querySmartFulfillFlag.
     */
    @RequestMapping(value = "/settingSmartFulfill", describe = "设置智能分配开关")
    CommonBizResult<CommonBizDTO> settingSmartFulfill(SettingSmartFulfillRequest request);

    /**
     * Reads the stall fulfil strategies, which the describe label calls a list. The endpoint still
     * returns a single FulfillStrategyDTO, so any list is carried inside that DTO. The only input
     * is the plain BaseRequest. The matching write endpoint is saveStallStrategy.
     */
    @RequestMapping(value = "/queryStallStrategyList", describe = "查询档口分配规则列表")
    CommonBizResult<FulfillStrategyDTO> queryStallStrategyList(BaseRequest request);

    /**
     * Saves the stall fulfil strategies, which are read back through queryStallStrategyList. The
     * changes come in a SaveStallStrategyRequest, and the endpoint returns only the generic
     * CommonBizDTO. The describe label reads as setting the strategy list even though the method
     * name is singular.
     */
    @RequestMapping(value = "/saveStallStrategy", describe = "设置档口分配规则列表")
    CommonBizResult<CommonBizDTO> saveStallStrategy(SaveStallStrategyRequest request);

    /**
     * Reads the store-level smart-fulfil switch as a SmartFlagDTO, taken from the kds dto package
     * rather than the prod dto package used by querySmartFulfillFlag. The two reads have different
     * paths and result types. Callers pick one according to the DTO shape they expect.
     */
    @RequestMapping(value = "/getSmartFlag", describe = "获取门店智能分配开关")
    CommonBizResult<SmartFlagDTO> getSmartFlag(BaseRequest request);

    /**
     * Reads the store's table information from a QueryTableListRequest and returns a single
     * TableInfoDTO. This is separate from queryStallTableList, which has its own request type and
     * returns tables scoped to a stall as a QueryStallTableListDTO.
     */
    @RequestMapping(value = "/queryTableInfo", describe = "获取门店桌台信息")
    CommonBizResult<TableInfoDTO> queryTableInfo(QueryTableListRequest request);

    /**
     * Queries the KDS device settings from the cloud and returns them as a KdsDeviceSettingDTO.
     * The QueryKdsSettingsRequest it takes is the same request type used by queryKdsSettings and
     * queryLocalDeviceSettings. The result type differs from both of those endpoints.
     */
    @RequestMapping(value = "/queryCloudDeviceSettings", describe = "从云端查询kds设置")
    CommonBizResult<KdsDeviceSettingDTO> queryCloudDeviceSettings(QueryKdsSettingsRequest request);

    /**
     * Queries the KDS device settings held locally with the same QueryKdsSettingsRequest as the
     * cloud query. The result is a SettingsListDTO, the same type queryKdsSettings returns, rather
     * than the KdsDeviceSettingDTO of the cloud query. Callers comparing local and cloud settings
     * therefore handle two different shapes.
     */
    @RequestMapping(value = "/queryLocalDeviceSettings", describe = "查询本地kds设置")
    CommonBizResult<SettingsListDTO> queryLocalDeviceSettings(QueryKdsSettingsRequest request);

    /**
     * Saves the KDS device settings from a SaveKdsDeviceSettingRequest and returns only the
     * generic CommonBizDTO. The saved values are read back through queryLocalDeviceSettings or
     * queryCloudDeviceSettings. saveKdsSettings is a separate save endpoint that takes a
     * KdsSettingsRequest instead.
     */
    @RequestMapping(value = "/saveDeviceSettings", describe = "kds设置保存")
    CommonBizResult<CommonBizDTO> saveDeviceSettings(SaveKdsDeviceSettingRequest request);
}
