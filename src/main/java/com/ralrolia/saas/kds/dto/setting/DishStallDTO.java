/*
 * Extends BaseBizDTO with spuId, spuName, a selection flag and a binding hint, all strings.
 */
package com.ralrolia.saas.kds.dto.setting;

import com.ralrolia.saas.pos.kds.prod.dto.setting.BaseBizDTO;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class DishStallDTO extends BaseBizDTO {

    private String spuId;

    private String spuName;

    /**
     * A String flag, not a boolean.
     */
    private String isSelected;

    private String bindStallHint;
}
