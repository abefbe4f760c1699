/*
 * Carries the dish card size and category display mode for a common panel setting request.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class CommonPaneSettingRequest extends BaseRequest {
    //菜品大小
    private Integer dishCardSize;
    //菜品分类显示模式。always_show 一直显示 竖导航效果，hide_after_click 点击切换品类 竖导航一级品类效果 ， switch_category点击后切换  横向品类滑动效果
    private String menuCategoryDisplayMode;
}
