/*
 * Carries one boxed Boolean switch for whether takeout uses the POS serial number, where null
 * means unset.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

public class TakeoutUsePosSerialNoDTO {
    /*
     * 外卖点餐序列号同取餐号开关
     * 打开后取餐号和外卖点餐序列号保持一致
     * */
    private Boolean takeoutUsePosSerialNo;

    public Boolean getTakeoutUsePosSerialNo() {
        return takeoutUsePosSerialNo;
    }

    public void setTakeoutUsePosSerialNo(Boolean takeoutUsePosSerialNo) {
        this.takeoutUsePosSerialNo = takeoutUsePosSerialNo;
    }

    @Override
    public String toString() {
        // Includes Object's toString, so the output carries the class name and identity hash code
        // and differs between instances with equal fields.
        return "TakeoutUsePosSerialNoDTO(super=" + super.toString() + ", takeoutUsePosSerialNo=" + getTakeoutUsePosSerialNo() + ")";
    }
}
