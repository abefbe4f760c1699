/*
 * Lists whether member assets are redeemed manually or automatically after a scan-to-pay, as code
 * and description pairs behind the ShopSettingBaseEnum<String> getters.
 */
package com.ralrolia.business.setting.enums.payment;

import com.ralrolia.business.setting.enums.ShopSettingBaseEnum;

/**
 * 扫码支付后是否使用会员资产
 */
public enum ScanningPaymentLoginUseAssetsTypeEnum implements ShopSettingBaseEnum<String> {
    MANUAL("MANUAL","手动核销资产并支付"),
    AUTO("AUTO", "自动核销资产并支付");
    private final String code;
    private final String desc;

    ScanningPaymentLoginUseAssetsTypeEnum(String code, String desc) {
        this.code = code;
        this.desc= desc;
    }

    @Override
    public String getCode() {return code;}
    @Override
    public String getDesc() {return desc;}

    /**
     * Exact, case-sensitive lookup where null or unknown codes return null; AUTO's code equals the
     * one in MemberCardUseAssetsTypeEnum, so the enum type decides which constant a stored "AUTO"
     * means.
     */
    public static ScanningPaymentLoginUseAssetsTypeEnum getByCode(String code){
        for(ScanningPaymentLoginUseAssetsTypeEnum value: ScanningPaymentLoginUseAssetsTypeEnum.values()){
            if(value.code.equals(code)){
                return value;
            }
        }
        return null;
    }
}
