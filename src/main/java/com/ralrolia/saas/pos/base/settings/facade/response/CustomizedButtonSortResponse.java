/*
 * Carries a type, a view mode and a list of customized button DTOs, with Lombok accessors for all
 * three.
 */
package com.ralrolia.saas.pos.base.settings.facade.response;

import com.ralrolia.saas.pos.base.settings.dto.setting.CustomizedButtonDTO;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class CustomizedButtonSortResponse {

    private String type;

    private String viewMode;

    List<CustomizedButtonDTO> buttonSortList;
}
