/*
 * Names the channels that save promotion data onto an order, each with a code, an output code, a
 * save-mode type and a description. getByCode and getByOutCode find a constant, and
 * isQrPromoSaveSource uses getByCode to check whether a source's codeType is QR_SAVE.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum PromoSaveSourceEnum {
	
	/**
	 * In every constant code and outCode are identical, so getByCode and getByOutCode return the
	 * same constant for the same string.
	 */
	NO_PROMO("NO_PROMO", "NO_PROMO", "NO_PROMO", "定单没有保存优惠信息"),
	POS("POS", "POS", "POS", "POS保存至订单"),
	CART_POS("CART_POS", "CART_POS", "CART_POS", "POS保存至订单"), // 购物车
	/**
	 * The five app, H5 and mini-program sources share codeType QR_SAVE; NO_PROMO, POS and CART_POS
	 * use their own code as codeType.
	 */
	WECHAT_MINI_PROGRAM("WECHAT_MINI_PROGRAM", "WECHAT_MINI_PROGRAM", "QR_SAVE", "微信小程序"),
	ALIPAY_MINI_PROGRAM("ALIPAY_MINI_PROGRAM", "ALIPAY_MINI_PROGRAM", "QR_SAVE", "支付宝小程序"),
    WECHAT_H5("WECHAT_H5", "WECHAT_H5", "QR_SAVE", "微信H5"),
    ALIPAY_H5("ALIPAY_H5", "ALIPAY_H5", "QR_SAVE", "支付宝H5"),
    MOBILE_POS("MOBILE_POS", "MOBILE_POS", "QR_SAVE", "移动POS") // APP
	;
	
	private String code;
	
	private String outCode;
	
	private String codeType; // 优惠保存方式类型 QR 需要生成Q码
	
	private String desc;
	
	private PromoSaveSourceEnum(String code, String outCode, String codeType, String desc) {
		this.code = code;
		this.outCode = outCode;
		this.desc = desc;
		this.codeType = codeType;
	}
	
	public String getCode() {
		return code;
	}

	public String getDesc() {
		return desc;
	}

	public String getOutCode() {
		return outCode;
	}

	public String getCodeType() {
		return codeType;
	}

	public static PromoSaveSourceEnum getByCode(String code) {

        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (PromoSaveSourceEnum thisEnum : values()) {
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
            }
        }

        return null;
    }
	
	/***
	 * 判断是否为需要使用QR码保存优惠的方式
	 * @param code
	 * @return
	 */
	public static boolean isQrPromoSaveSource(String code) {
		// For example "ALIPAY_H5" resolves to a QR_SAVE constant and gives true, "CART_POS" gives
		// false, and a blank or unknown code gives false rather than null.
		PromoSaveSourceEnum psse = getByCode(code);
		if (psse == null) {
			return false;
		}
		return "QR_SAVE".equals(psse.getCodeType());
	}
	
	 /***
     * 按照输出对象查找枚举
     * @param outCode
     * @return
     */
    public static PromoSaveSourceEnum getByOutCode(String outCode){
    	// Returns null for blank input; otherwise returns the first constant whose outCode matches
    	// exactly, or null.
    	if(StringUtil.isBlank(outCode)){
    		return null;
    	}
    	for(PromoSaveSourceEnum thisEnum: values()){
    		if(outCode.equals(thisEnum.getOutCode())){
    			return thisEnum;
    		}
    	}
    	return null;
    }
}
