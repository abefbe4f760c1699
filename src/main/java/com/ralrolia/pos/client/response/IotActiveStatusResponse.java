package com.ralrolia.pos.client.response;

import com.ralrolia.pos.client.enums.PosTypeEnum;
import lombok.Getter;
import lombok.Setter;

import java.util.Map;

/**
* <p>
 *      设备初始化激活状态
 * </p>
*
*/
@Getter
@Setter
public class IotActiveStatusResponse {
    /**
     * 激活后的设备 id
     */
    private String deviceId;
    /**
     * 商户门店号
     */
    private String shopId;
    /**
     * 商户品牌号
     */
    private String brandId;
    /**
     * 企业中心id
     */
    private String enterpriseId;
    /**
     * 支付宝中的门店号
     */
    private String isvShopId;
    /**
     * 设备类型
     */
    private PosTypeEnum posType;

    /**
     * IOT模式
     * 1：pos单独部署
     * 2：账单部署
     * 9：极简快餐
     */
    private Integer mode;
    /**
     * 合约商品编码
     * product61 表示 61刷POS
     * alsjpos 表示 alsj-pos3.0收银商品
     */
    private String contractProductCode;
    /**
     * 扩展字段
     * supportIntegral : true(支持积分)/false(积分关)
     * supportMember : true(支持会员)/false(会员关)
     * supportDeliver : true(支持外卖)/false(外卖关)
     * timeout : 点餐超时关闭时间
     * sdl : 连续刷脸次数
     */
    private Map<String, String> extInfo;
    /**
     * 设备激活时间
     */
    private String deviceActiveTime;
    /**
     * 是否是合约设备
     * true表示合约设备,false表示散客
     */
    private Boolean isContractPos;
    /**
     * 合约是否已激活
     * true表示激活，false/null表示未激活
     */
    private String contractActived;
    /**
     * 支付宝侧的设备id
     */
    private String alipayDeviceId;

    /**
     * 设备规格型号
     */
    private String screenTypeCode;

    /**
     * 设备过期时间
     */
    private String deviceExpirationTime;

    /**
     * nfc能力返回结果，是否开通，是否打开
     */
    private String nfcStatus;

    /**
     * nfc能力打开状态
     */
    private String nfcOpenStatus;

}
