/*
 * Carries the data for a contract POS upload: shop IDs, comma-joined serial numbers and product
 * models, a device type, mobile-payment device numbers and a signature, all exposed through plain
 * getters and setters that do no checks.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

public class UploadContractPosInfoRequest extends BaseRequest {

    /**
     * Boxed Long, so an unset shop ID reads back as null rather than zero.
     */
    private Long   shopId;

    /**
     * 搭建需要的POS序列号(用逗号隔开)
     */
    private String sn;

    /**
     * 搭建所需POS的产品型号(拼接字符串,用逗号隔开)
     */
    private String productModel;

    /**
     * 设备类型
     */
    private Integer deviceType;

    /**
     * 支持移动支付的POS的设备号(拼接字符串用逗号隔开,用于移动支付签约接口)
     */
    private String alipayDeviceId;

    /**
     * 序列号为空但需搭建的POS产品型号（表示客户未提供有效序列号需搭建的POS的型号列表，用逗号隔开）
     */
    private String contractActived;

    /**
     * 签名串
     */
    private String sign;

    /**
     * 商户门店ID
     */
    private Long outShopId;

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getSn() {
        return sn;
    }

    /**
     * No splitting or checking is done here, so the string is kept exactly as given, including any
     * empty or duplicate entries.
     */
    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getProductModel() {
        return productModel;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public Integer getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    public String getAlipayDeviceId() {
        return alipayDeviceId;
    }

    public void setAlipayDeviceId(String alipayDeviceId) {
        this.alipayDeviceId = alipayDeviceId;
    }

    public String getContractActived() {
        return contractActived;
    }

    public void setContractActived(String contractActived) {
        this.contractActived = contractActived;
    }

    public String getSign() {
        return sign;
    }

    /**
     * The signature is stored as given and is neither computed nor checked against the other
     * fields here.
     */
    public void setSign(String sign) {
        this.sign = sign;
    }

    public Long getOutShopId() {
        return outShopId;
    }

    public void setOutShopId(Long outShopId) {
        this.outShopId = outShopId;
    }

}
