/*
 * Carries a single string flag through Lombok getters and setters only.
 */
package com.ralrolia.saas.kds.model.setting;

import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SettingSmartFulfillModel extends BaseModel {

    private String smartFulfillFlag;

}
