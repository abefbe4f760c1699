/*
 * Pane display setting holding a dish card size and a category display mode. It is validated and
 * defaulted through the AbstractSettingConfig hooks and is updated incrementally.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.AssertUtils;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = false)
public class CommonPaneSettingDTO extends AbstractSettingConfig {
    /**
     * 菜品卡片尺寸
     */
    private Integer dishCardSize;

    /**
     * 菜品展示模式
     */
    private String menuCategoryDisplayMode;

    /**
     * Returns a new object with only the card size set, to 5; the display mode stays null.
     */
    public static CommonPaneSettingDTO getDefault() {
        CommonPaneSettingDTO dto = new CommonPaneSettingDTO();
        dto.setDishCardSize(5);
        return dto;
    }

    public static String getDefaultDisplayMode() {
        return "MODE_1";
    }

    @Override
    public void paramValidate() {
        // Rejected only when both values are empty: mode null with size null fails with
        // ILLEGAL_PARAMETERS, while mode null with size 3 passes.
        AssertUtils.isFalse(StringUtil.isBlank(this.menuCategoryDisplayMode) && ObjectUtil.isNull(this.dishCardSize), CommonErrorCode.ILLEGAL_PARAMETERS, "dishCardSize 和 menuCategoryDisplayMode 不能都为空");
    }

    @Override
    public AbstractSettingConfig getDefaultSettingConfig(BaseRequest baseRequest) {
        // Overwrites this instance instead of creating a new one, so any values the caller set are
        // replaced by 5 and MODE_1.
        this.setDishCardSize(5);
        this.setMenuCategoryDisplayMode(getDefaultDisplayMode());
        return this;
    }

    @Override
    public void setPartDefaultSettingConfig(BaseRequest baseRequest) {
        if (StringUtil.isBlank(this.menuCategoryDisplayMode)) {
            this.menuCategoryDisplayMode = getDefaultDisplayMode();
        }
    }

    /**
     * 增量更新支持
     */
    @Override
    public boolean supportIncUpdate() {
        return true;
    }

}
