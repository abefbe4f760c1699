/*
 * Carries the dinner ordering panel settings, with refreshOrDefault filling unset fields with
 * fixed defaults and getDefault applying it to a blank instance. Lombok generates the accessors.
 * Equality and hash code ignore the BaseBizSettingDTO parent's fields, but toString includes them.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import com.ralrolia.saas.pos.base.settings.enums.setting.dinner.TableCardBottomContentEnum;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 点餐面板设置数据DTO
 */
@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = false)
public class DinnerPanelSettingDTO extends BaseBizSettingDTO {
    private Integer tableCardSize;
    /**
     * refreshOrDefault gives neither this flag nor hideAreaFlag a default, so both can stay null.
     */
    private Boolean showMemberInfoInCart;
    @Deprecated
    private Boolean hideAreaFlag;
    private Boolean areaGroupViewSwitch;
    private Boolean tablePersonCountViewSwitch;
    private Boolean remainDinnerFlag;
    private Boolean showPerPersonFeeFlag;
    private Boolean showMobilePerPersonFeeFlag;
    private Boolean showDishPicture;
    /**
     * pos餐桌卡片底部展示内容
     */
    private String posTableBottomCont;
    /**
     * km餐桌卡片底部展示内容
     */
    private String kmTableBottomCont;

    /**
     * <p>Description: 获取默认的设置内容 </>
     */
    public static DinnerPanelSettingDTO getDefault() {
        // A new instance has every field null, so refreshOrDefault sets all the defaulted fields:
        // card size 8, the Boolean switches false, and both bottom contents the TIME code.
        DinnerPanelSettingDTO dto = new DinnerPanelSettingDTO();
        return dto.refreshOrDefault();
    }

    /**
     * <p>Description: 若设置项为null 设置默认值 </>
     */
    public DinnerPanelSettingDTO refreshOrDefault() {
        // Each check replaces only a null value, so an explicit false or another card size is
        // kept; there is no range check on the size.
        if (ObjectUtil.isNull(this.tableCardSize)) {
            this.setTableCardSize(8);
        }
        if (ObjectUtil.isNull(this.areaGroupViewSwitch)) {
            this.setAreaGroupViewSwitch(false);
        }
        if (ObjectUtil.isNull(this.tablePersonCountViewSwitch)) {
            this.setTablePersonCountViewSwitch(false);
        }
        if (ObjectUtil.isNull(this.remainDinnerFlag)) {
            this.setRemainDinnerFlag(false);
        }
        if (ObjectUtil.isNull(this.showPerPersonFeeFlag)) {
            this.setShowPerPersonFeeFlag(false);
        }
        if (ObjectUtil.isNull(this.showMobilePerPersonFeeFlag)) {
            this.setShowMobilePerPersonFeeFlag(false);
        }
        if (ObjectUtil.isNull(this.showDishPicture)) {
            this.setShowDishPicture(false);
        }
        // The strings use a blank check rather than a null check, so an empty or whitespace-only
        // value is also reset to the TIME code.
        if (StringUtil.isBlank(this.kmTableBottomCont)) {
            this.setKmTableBottomCont(TableCardBottomContentEnum.TIME.getCode());
        }
        if (StringUtil.isBlank(this.posTableBottomCont)) {
            this.setPosTableBottomCont(TableCardBottomContentEnum.TIME.getCode());
        }
        return this;
    }
}
