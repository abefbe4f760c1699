/*
 * Declares the point-of-sale settings operations a caller can invoke. These cover queries for
 * panel, meal-call, scale, cash box, packing machine, third-party device, kitchen display, menu,
 * notification, payment key and reconciliation device settings, plus saves for some of them. Every
 * method returns a CommonBizResult: saves and the device removal wrap a Boolean, while queries
 * wrap a DTO, a response object or a list of them. Related settings are read and written through
 * separate methods rather than shared state, for example getCashBoxSetting with saveCashBox,
 * queryPayPublicKey with savePayPublicKey, and addEletedDevice, queryEletedDevice and
 * removeEletedDevice for one device record.
 */
package com.ralrolia.saas.pos.base.settings.client.pos;

import com.ralrolia.saas.pos.base.settings.client.request.AddEletedDeviceRequest;
import com.ralrolia.saas.pos.base.settings.client.request.SavePayPublicKeyRequest;
import com.ralrolia.saas.pos.base.settings.client.request.possetting.CashBoxRequest;
import com.ralrolia.saas.pos.base.settings.client.request.possetting.ElectronicScaleRequest;
import com.ralrolia.saas.pos.base.settings.client.request.possetting.NotifyQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.possetting.SimpleConfigQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.possetting.ThirdDeviceQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.response.TakeMealCallResp;
import com.ralrolia.saas.pos.base.settings.client.response.possetting.CashBoxResp;
import com.ralrolia.saas.pos.base.settings.client.response.possetting.ElectronicScaleResp;
import com.ralrolia.saas.pos.base.settings.client.response.possetting.NotifySettingResp;
import com.ralrolia.saas.pos.base.settings.client.response.possetting.SimpleConfigResp;
import com.ralrolia.saas.pos.base.settings.client.response.possetting.TakeMealMarketResp;
import com.ralrolia.saas.pos.base.settings.client.response.possetting.ThirdDeviceResp;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.EletedDeviceDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.OfflinePayConfigDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.FastFoodPanelConfigDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.GoodsMenuSettingDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

import java.util.List;

/**
 * Most methods take a single request object, but getTakeMealCallSetting, getElectronicScaleSetting
 * and getTakeMealMarket take no arguments at all, so an implementation cannot read store scope
 * from their parameters. removeEletedDevice receives only a plain BaseRequest, with no device
 * fields of its own.
 */
public interface PosSettingClient {

    /**
     * 查询快餐面板配置
     */
    CommonBizResult<FastFoodPanelConfigDTO> queryFastFoodPanel(BaseRequest request);

    /**
     * 查询取餐叫号设置
     */
    CommonBizResult<TakeMealCallResp> getTakeMealCallSetting();

    /**
     * 查询电子秤设置 根据门店id查询
     */
    CommonBizResult<ElectronicScaleResp> getElectronicScaleSetting();

    /**
     * 保存电子秤设置
     */
    CommonBizResult<Boolean> saveElectronicScaleSetting(ElectronicScaleRequest request);

    /**
     * 查询钱箱设置 根据门店id查询
     */
    CommonBizResult<CashBoxResp> getCashBoxSetting(BaseRequest request);

    /**
     * 保存钱箱设置
     */
    CommonBizResult<Boolean> saveCashBox(CashBoxRequest request);

    // 查取餐打包机配置
    CommonBizResult<TakeMealMarketResp> getTakeMealMarket();

    //查第三方设置
    CommonBizResult<List<ThirdDeviceResp>> getThirdDeviceList(ThirdDeviceQueryRequest thirdDeviceQueryRequest);

    //查询厨显设置 精简版
    CommonBizResult<SimpleConfigResp> getSimpleConfig(SimpleConfigQueryRequest request);

    //查询点餐面板商品菜单设置
    CommonBizResult<GoodsMenuSettingDTO> getGoodsMenuSetting(BaseRequest request);

    //查询通知设置
    CommonBizResult<List<NotifySettingResp>> getNotifySetting(NotifyQueryRequest request);

    /**
     * 查询支付公钥
     */
    CommonBizResult<OfflinePayConfigDTO> queryPayPublicKey(BaseRequest request);

    /**
     * 保存支付公钥
     */
    CommonBizResult<Boolean> savePayPublicKey(SavePayPublicKeyRequest request);

    /**
     * 保存订单对账设备
     */
    CommonBizResult<Boolean> addEletedDevice(AddEletedDeviceRequest request);


    /**
     * 删除订单对账设备
     */
    CommonBizResult<Boolean> removeEletedDevice(BaseRequest request);

    /**
     * 查询订单对账设备
     */
    CommonBizResult<EletedDeviceDTO> queryEletedDevice(BaseRequest request);
}
