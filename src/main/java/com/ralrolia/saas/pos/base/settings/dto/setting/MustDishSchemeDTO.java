/*
 * Groups must-order dishes into a named scheme and records the areas it covers: a string flag
 * refAllArea for all areas plus a list of specific area ids.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class MustDishSchemeDTO {

    /*方案名称*/
    private String schemeName;

    /*方案下对应的必点菜*/
    private List<MustDishDTO> mustDishList;

    /*是否用于全区域*/
    private String refAllArea;

    /*方案对应的区域*/
    private List<String> mustOrderAreaIds;
}
