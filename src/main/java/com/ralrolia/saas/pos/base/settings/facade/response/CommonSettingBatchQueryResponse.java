/*
 * Wraps the list of include-type setting DTOs returned by a batch settings query.
 */
package com.ralrolia.saas.pos.base.settings.facade.response;

import com.ralrolia.saas.pos.base.settings.dto.bizsetting.IncludeTypeSettingDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString
public class CommonSettingBatchQueryResponse {
    /**
     * Package-private field, but Lombok's class-level annotations still generate its public getter
     * and setter.
     */
    List<IncludeTypeSettingDTO> settingDTOList;
}
