/*
 * Ties each contract product code to a device type number and a label. The static lookups scan the
 * constants in declaration order and match on the product code string. They return null when
 * nothing matches or the code is null, while getAllContractProductCode lists every code.
 */
package com.ralrolia.pos.client.enums;

import java.util.ArrayList;
import java.util.List;

public enum ContractProductCodeEnum {
    /**
     * Device types are shared, 30 by two constants and 7 by three, so a device type does not lead
     * back to a single product.
     */
    PAD_QIJIAN(30, "KPOS_V2_SINGLE_PINGBANDIANCANQIJIANBAN","平板点餐旗舰版"),
    PAD_BIAOZHUN(30,"KPOS_V2_SINGLE_PINGBANDIANCANBIAOZHUNBAN","平板点餐标准版"),
    KDS_ZHIXIANG(17,"KPOS_V2_SINGLE_KDSZHIXIANGBAN","智享版kds"),
    
    POS_ZHU(7,"KPOS_V2_SINGLE_ZHIXIANGBANZHUSHOUYIN","智享版/快享版主收银"),
    POS_FU(7,"KPOS_V2_SINGLE_ZHIXIANGBANFUSHOUYIN","智享版/快享版副收银"),
    NEW_RETAIL(7,"POS_PRODUCT_NEW_RETAIL","新零售"),
    ;

    /**
     * Matches on the product code, not the enum constant name, and returns the constant itself.
     */
    public static ContractProductCodeEnum getByName(String code) {
        for (ContractProductCodeEnum productCodeEnum : values()) {
            if (productCodeEnum.getCode().equals(code)) {
                return productCodeEnum;
            }
        }
        return null;
    }

    public static String getNameByCode(String code) {
        for (ContractProductCodeEnum productCodeEnum : values()) {
            if (productCodeEnum.getCode().equals(code)) {
                return productCodeEnum.getDes();
            }
        }
        return null;
    }

    /**
     * Returns the boxed device type, or null when the code is unknown.
     */
    public static Integer getDeviceTypeByCode(String code) {
        for (ContractProductCodeEnum productCodeEnum : values()) {
            if (productCodeEnum.getCode().equals(code)) {
                return productCodeEnum.getDeviceType();
            }
        }
        return null;
    }
    /**
     * Builds a new list on each call, in declaration order, so callers may change it without
     * affecting later calls.
     */
    public static List<String> getAllContractProductCode() {
        List<String> arrayList = new ArrayList<>();
        for (ContractProductCodeEnum productCodeEnum : values()) {
            arrayList.add(productCodeEnum.getCode());
        }
        return arrayList;
    }

    private Integer deviceType;
    private String code;
    private String des;

    ContractProductCodeEnum(Integer deviceType, String code, String des) {
        this.deviceType = deviceType;
        this.code = code;
        this.des = des;
    }

    public Integer getDeviceType() {
        return deviceType;
    }

    public String getCode() {
        return code;
    }

    public String getDes() {
        return des;
    }
}
