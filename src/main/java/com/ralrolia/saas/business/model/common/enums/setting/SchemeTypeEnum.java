/*
 * Ties a scheme type to the business setting keys it bundles. The single secondary-screen scheme
 * groups the not-ordered and ordering configuration keys, and of resolves a scheme code to its
 * constant.
 */
package com.ralrolia.saas.business.model.common.enums.setting;

import com.ralrolia.saas.business.model.common.enums.BusinessSettingKeyEnum;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public enum  SchemeTypeEnum {

    VICE_SCREEN_SETTING("VICE_SCREEN_SETTING","副屏方案", Arrays.asList(BusinessSettingKeyEnum.NOT_ORDERED_CONFIG, BusinessSettingKeyEnum.ORDERING_CONFIG));


    private String code ;


    private String desc;

    /**
     * Built with Arrays.asList, so the list is fixed-size: set works, but add or remove throws
     * UnsupportedOperationException. The same list instance is returned to every caller of
     * getSettingKeys.
     */
    private List<BusinessSettingKeyEnum>  settingKeys;



    /**
     * Returns null for a null or unknown scheme code.
     */
    public static SchemeTypeEnum of(String schemeCode){

        for (SchemeTypeEnum anEnum : SchemeTypeEnum.values()) {
            if(Objects.equals(anEnum.code,schemeCode)){
                return anEnum;
            }
        }
        return null;
    }



    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public List<BusinessSettingKeyEnum> getSettingKeys() {
        return settingKeys;
    }

    SchemeTypeEnum(String code, String desc, List<BusinessSettingKeyEnum> settingKeys) {
        this.code = code;
        this.desc = desc;
        this.settingKeys = settingKeys;
    }
}
