package com.ralrolia.device.base.rpc.auth.resp;

import java.util.Map;

/**
 * 设备激活状态查询结果
 * 
 **/
public class QueryActiveStatusResp {

    /**
     * 需要激活的iot设备id
     */
    public String deviceId;

    /**
     * 设备所属门店
     */
    public String shopId;

    /**
     * 设备所属品牌
     */
    public String brandId;

    /**
     * 设备所属配送/团餐商家
     */
    public String enterpriseId;

    /**
     * 服务商商户 Id
     */
    public String isvShopId;

    /**
     * 设备激活时间
     */
    public String deviceActiveTime;

    /**
     * 扩展信息
     */
    public Map<String, String> extInfo;

    /**
     * 支付宝逻辑设备号
     */
    public String alipayDeviceId;

    /**
     * 是否签约POS
     */
    public boolean isContractPos;

    /**
     * 激活签约状态
     */
    public String contractActived;

    /**
     * 绑卡状态
     */
    public String nfcStatus;
}
