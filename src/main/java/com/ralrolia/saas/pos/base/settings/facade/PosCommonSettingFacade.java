/*
 * Declares the REST contract under /common/setting for general POS settings in the base module.
 * Most endpoints come in save and query pairs, one pair per setting family: generic settings,
 * which also have a batch query, menu category row counts, cached POS-wide settings, quick account
 * switching, fast-payment modes and main-cashier offline alerts. One extra lookup reads the
 * scan-to-order report switch. Every call returns a CommonBizResult with a Boolean payload for
 * writes and a typed value for reads.
 */
package com.ralrolia.saas.pos.base.settings.facade;

import com.ralrolia.saas.pos.base.settings.client.request.QueryBatchPosCommonSettingRequest;
import com.ralrolia.saas.pos.base.settings.client.request.QueryPosCommonSettingRequest;
import com.ralrolia.saas.pos.base.settings.client.request.SavePosCommonSettingRequest;
import com.ralrolia.saas.pos.base.settings.client.response.PaymentModeResp;
import com.ralrolia.saas.pos.base.settings.client.response.PosOnlineNotifyResp;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.AccountSwitchDataDTO;
import com.ralrolia.saas.pos.base.settings.facade.request.AccountSwitchSaveRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.CommonSettingBatchQueryRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.CommonSettingQueryRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.FastPaymentQueryRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.FastPaymentSaveOrUpdateRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.PosCommonSettingSaveRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.PosOnlineNotifyRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.QueryCategoryRowsCountRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.SaveCategoryRowsCountRequest;
import com.ralrolia.saas.pos.base.settings.facade.response.PosCommonSettingBatchQueryResponse;
import com.ralrolia.saas.pos.base.settings.facade.response.PosCommonSettingQueryResponse;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

import java.util.List;
import java.util.Map;

/**
 * @Description 通用配置接口-对外提供使用
 **/
@RestController(module = "BASE_MODULE")
@RequestMapping("/common/setting")
public interface PosCommonSettingFacade {

    /**
     * Saves generic settings and reports the outcome as a Boolean; /query and /query/batch read
     * them back.
     */
    @RequestMapping(value = "/save", describe = "通用配置保存接口")
    CommonBizResult<Boolean> save(PosCommonSettingSaveRequest request);

    @RequestMapping(value = "/query", describe = "通用配置查询接口")
    CommonBizResult<PosCommonSettingQueryResponse> query(CommonSettingQueryRequest request);

    /**
     * The batch form of /query takes a batch request and returns one combined response rather than
     * a list of single responses.
     */
    @RequestMapping(value = "/query/batch", describe = "通用配置批量查询接口")
    CommonBizResult<PosCommonSettingBatchQueryResponse> batchQuery(CommonSettingBatchQueryRequest request);


    @RequestMapping(value = "/rowsCount/save", describe = "保存菜单分类展示行数")
    CommonBizResult<Boolean> saveCategoryRowsCount(SaveCategoryRowsCountRequest request);

    /**
     * Reads back, as an Integer, the row count stored by /rowsCount/save.
     */
    @RequestMapping(value = "/rowsCount/query", describe = "查询菜单分类展示行数")
    CommonBizResult<Integer> queryCategoryRowsCount(QueryCategoryRowsCountRequest request);

    @RequestMapping(value = "/posCommonSetting/save", describe = "pos公用设置配置缓存")
    CommonBizResult<Boolean> savePosCommonSetting(SavePosCommonSettingRequest request);

    /**
     * Returns the cached setting as a raw String, leaving any parsing to the caller.
     */
    @RequestMapping(value = "/posCommonSetting/query", describe = "pos公用设置配置获取")
    CommonBizResult<String> queryPosCommonSetting(QueryPosCommonSettingRequest request);

    /**
     * Shares its describe text with /posCommonSetting/query but returns a string-to-string map, so
     * several values come back in one call.
     */
    @RequestMapping(value = "/posCommonSetting/queryBatch", describe = "pos公用设置配置获取")
    CommonBizResult<Map<String, String>> queryBatchPosCommonSetting(QueryBatchPosCommonSettingRequest request);

    @RequestMapping(value = "/accountSwitch/save", describe = "保存快捷切换账号设置")
    CommonBizResult<Boolean> saveAccountSwitch(AccountSwitchSaveRequest request);

    /**
     * Unlike most queries here, this one takes only the base request and returns the data stored
     * by /accountSwitch/save.
     */
    @RequestMapping(value = "/accountSwitch/query", describe = "查询快捷切换账号设置")
    CommonBizResult<AccountSwitchDataDTO> queryAccountSwitch(BaseRequest request);


    @RequestMapping(value = "/fastPaymentSetting/saveOrUpdate", describe = "快收支付配置保存")
    CommonBizResult<Boolean> saveOrUpdateFastPaymentSetting(FastPaymentSaveOrUpdateRequest request);

    /**
     * Returns the configured fast-payment modes as a list of payment-mode responses.
     */
    @RequestMapping(value = "/fastPaymentSetting/query", describe = "快收支付配置查询")
    CommonBizResult<List<PaymentModeResp>> queryFastPaymentSetting(FastPaymentQueryRequest request);


    @RequestMapping(value = "/posOnlineNotifySetting/saveOrUpdate", describe = "保存主收银离线提醒配置")
    CommonBizResult<Boolean> saveOrUpdatePosOnlineNotifySetting(PosOnlineNotifyRequest request);

    /**
     * Reads the offline alert configuration using only the base request.
     */
    @RequestMapping(value = "/posOnlineNotifySetting/query", describe = "查询主收银离线提醒配置")
    CommonBizResult<PosOnlineNotifyResp> queryPosOnlineNotifySetting(BaseRequest request);

    /**
     * Reuses the generic query request and response types, but under its own path, to read the
     * scan-to-order report reminder switch.
     */
    @RequestMapping(value = "/queryScanReportSetting", describe = "查询扫码点餐报备提醒开关")
    CommonBizResult<PosCommonSettingQueryResponse> queryScanReportSetting(CommonSettingQueryRequest request);

}
