/*
 * Maps a business-chain model to the code under which its operation log is kept; the one constant
 * maps SHOP_TABLE to BOH_TABLE_LOG. A static EnumMap keyed by the chain model is filled once in
 * the static block, after all constants exist, so getByCode is a map lookup rather than a scan.
 */
package com.ralrolia.saas.business.model.common.enums;

import java.util.EnumMap;
import java.util.Map;

public enum BusinessLogModelEnum implements BaseEnum<BusinessChainModelEnum> {

    BOH_TABLE_LOG(BusinessChainModelEnum.SHOP_TABLE,"BOH_TABLE_LOG"),
    ;

    private static final Map<BusinessChainModelEnum,BusinessLogModelEnum> ALL_REQUEST_SOURCE = new EnumMap<>(BusinessChainModelEnum.class);

    static {
        BusinessLogModelEnum[] logModelEnums = BusinessLogModelEnum.values();
        for (BusinessLogModelEnum element : logModelEnums) {
            // put overwrites an existing entry, so if two constants named the same chain model,
            // the later one in declaration order would win.
            ALL_REQUEST_SOURCE.put(element.code(), element);
        }
    }

    /**
     * Returns null for a chain model that has no log constant, such as SHOP_AREA.
     */
    public static BusinessLogModelEnum getByCode(BusinessChainModelEnum chainModelEnum){
        return ALL_REQUEST_SOURCE.get(chainModelEnum);
    }

    private String modelCode;
    private BusinessChainModelEnum chainModelEnum;

    BusinessLogModelEnum(BusinessChainModelEnum chainModelEnum, String modelCode) {
        this.modelCode = modelCode;
        this.chainModelEnum = chainModelEnum;
    }

    @Override
    public BusinessChainModelEnum code() {
        return chainModelEnum;
    }

    @Override
    public String desc() {
        return modelCode;
    }
}
