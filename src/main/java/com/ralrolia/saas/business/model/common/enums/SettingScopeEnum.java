/*
 * Lists the four levels at which a setting can apply (group, brand, shop and device), with a
 * linear lookup from code string to constant. The type is marked deprecated.
 */
package com.ralrolia.saas.business.model.common.enums;

@Deprecated
public enum SettingScopeEnum implements BaseEnum<String> {
    ORG_GROUP("ORG_GROUP", "集团维度"),
    BRAND("BRAND", "品牌维度"),
    SHOP("SHOP", "门店维度"),
    DEVICE("DEVICE", "设备维度");

    private String code;
    private String desc;

    SettingScopeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * Scans values() in declaration order and compares exactly. Null returns null early, and an
     * unmatched code such as "shop" also returns null.
     */
    public static SettingScopeEnum getByCode(String code){
        if(code == null){
            return null;
        }

        for(SettingScopeEnum settingScope: values()){
            if(settingScope.code.equals(code)){
                return settingScope;
            }
        }
        return null;
    }
}
