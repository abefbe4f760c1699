/*
 * Carries the login setting that lists which request-origin values may log in on more than one
 * device, and supplies a default through getDefault.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.common.enums.RequestOriginEnum;
import com.ralrolia.saas.pos.common.util.ListUtil;
import lombok.Data;

import java.util.List;

@Data
public class LoginSettingDTO {
    private List<String> allowMultiLoginDevices;

    /**
     * Builds a new object on each call, so a caller changing the returned setting does not affect
     * later defaults.
     */
    public static LoginSettingDTO getDefault() {
        LoginSettingDTO setting = new LoginSettingDTO();
        // The default list holds only the PAD origin value, so PAD is the one origin allowed
        // multiple logins unless the list is changed.
        setting.setAllowMultiLoginDevices(ListUtil.list(true, RequestOriginEnum.PAD.getValue()));
        return setting;
    }
}
