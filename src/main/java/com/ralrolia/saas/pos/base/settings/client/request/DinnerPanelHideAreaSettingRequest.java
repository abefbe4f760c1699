/*
 * Holds a hide-area flag and the areas to hide; Lombok makes equals, hashCode and toString include
 * BaseRequest's fields.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class DinnerPanelHideAreaSettingRequest extends BaseRequest {
    private Boolean hideAreaFlag;
    private List<String> hideAreas;
}
