/*
 * Holds one customer-display screen configuration: what kind of content to show, the CDS template,
 * the carousel timing and images, and four display flags. The four Boolean flags start as false
 * rather than null, so a freshly built instance has every extra panel switched off.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.dto.setting.posvicescreen.CdsTemplateDTO;
import lombok.Data;

import java.util.List;

@Data
public class PosViceScreenSettingConfigDTO {
    // 屏幕展示内容
    private String contentType;
    // CDS显示内容
    private CdsTemplateDTO cdsTemplate;
    // 轮寻切换时间
    private Integer carouselSwitchTime;
    // 轮寻画面列表
    private List<PosViceScreenCarouselImageDTO> carouselImageList;
    // 展示单品价格
    private Boolean showItemPrice = false;
    // 展示输入手机号输入框
    private Boolean showPhoneInput = false;
    // 展示会员余额
    private Boolean showMemberBalance = false;
    // 会员余额不足时，提示充值
    private Boolean showBalanceRechargePromptWhenLow = false;

    /**
     * Replaces the Lombok-generated toString, which Lombok then skips. It prints only contentType,
     * carouselSwitchTime and carouselImageList, so cdsTemplate and the four flags never appear in
     * logged output.
     */
    @Override
    public String toString() {
        return "PosViceScreenSettingConfigDTO{" +
                "contentType='" + contentType + '\'' +
                ", carouselSwitchTime=" + carouselSwitchTime +
                ", carouselImageList=" + carouselImageList +
                '}';
    }
}
