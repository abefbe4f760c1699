/*
 * Holds one flag for showing sub-labels under goods labels. As a primitive, it defaults to false.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class GoodsMenuSettingDTO {

    /**
     * 商品标签中是否支持展示子标签：是否二级标签
     */
    protected boolean showSubMenu;

}
