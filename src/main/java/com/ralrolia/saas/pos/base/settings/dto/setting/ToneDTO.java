/*
 * Wraps a list of tone entries, each holding a type, a description and an on/off flag.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class ToneDTO {

    private List<ToneInfoDTO> list;
}
