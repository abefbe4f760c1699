/*
 * Groups quick navigation items under a group code, as a setting config.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;
import lombok.Data;

import java.util.List;

@Data
public class TopQuickNavSettingDTO extends AbstractSettingConfig {
    /**
     * 组code
     */
    private String groupCode;
    /**
     * 每一项快捷导航
     */
    private List<TopQuickNavItemDTO> quickNavItemList;

    /**
     * Validation is a no-op, so any group code or item list passes, including null ones.
     */
    @Override
    public void paramValidate() {

    }
}
