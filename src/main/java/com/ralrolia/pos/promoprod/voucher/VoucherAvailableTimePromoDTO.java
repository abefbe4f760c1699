/*
 * Describes when a voucher may be used through a numeric type code, its display text and a list of
 * time settings, all set and read as given. Because the class is Serializable, every element in
 * settings must also be serializable, or writing an instance fails.
 */
package com.ralrolia.pos.promoprod.voucher;

import com.ralrolia.pos.promoprod.util.FeeStr;

import java.io.Serializable;
import java.util.List;

@FeeStr
public class VoucherAvailableTimePromoDTO implements Serializable {

    /**
     * 0-无因子可用时段1-一周因子可用时段
     */
    private Integer type;

    /**
     * 配置描述
     */
    private String typeStr;

    /**
     * 可用时段设置
     */
    private List<VoucherAvailableTimeSettingPromoDTO> settings;

    public Integer getType() {
        return type;
    }

    public List<VoucherAvailableTimeSettingPromoDTO> getSettings() {
        return settings;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setSettings(List<VoucherAvailableTimeSettingPromoDTO> settings) {
        this.settings = settings;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }
}
