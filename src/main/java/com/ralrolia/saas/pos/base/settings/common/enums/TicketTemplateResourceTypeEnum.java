/*
 * Classifies the resources a ticket template can carry (images, QR codes, barcodes and fonts) by
 * integer codes 1 to 4.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

public enum TicketTemplateResourceTypeEnum {
    /**
     * 图片
     */
    IMAGE(1,"图片"),
    QR_CODE(2,"二维码"),
    BAR_CODE(3,"条形码"),
    FONT(4,"字体");

    Integer code;
    String desc;
    TicketTemplateResourceTypeEnum(Integer code,String desc){
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }
}
