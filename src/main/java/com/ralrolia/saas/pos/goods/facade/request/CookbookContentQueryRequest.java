/*
 * Query parameters for a cookbook's content, narrowed by areas, tables, categories and cookbook id
 * and type; Lombok generates the accessors and a toString that also prints BaseRequest's fields.
 * The filter flags start from fixed defaults: filterCombo is false, while showSubContent,
 * filterNoSingleOrder, filterSideDish and filterPromotionMenu are true.
 */
package com.ralrolia.saas.pos.goods.facade.request;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import io.protostuff.Tag;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;
import java.util.Set;

@Getter
@Setter
@ToString(callSuper = true)
public class CookbookContentQueryRequest extends BaseRequest {

    @OpenField
    private List<String> areaIds;

    private List<String> tableIds;

    /**
     * The protostuff Tag fixes this field's serialized number at 1001, regardless of declaration
     * order; changing it breaks compatibility with data already serialized.
     */
    @Tag(value = 1001)
    private List<String> categoryIds;

    @OpenField
    private String cookbookId;

    @OpenField
    private String cookbookType;

    /**
     * 是否过滤套餐菜品
     */
    @Tag(value = 1004)
    @OpenField
    private boolean filterCombo = false;

    /**
     * 是否查询附属内容
     */
    private boolean showSubContent = true;

    /**
     * 是否过滤非单品下单方式
     */
    @OpenField
    private boolean filterNoSingleOrder = true;

    /**
     * 是否过滤附属菜品
     */
    private boolean filterSideDish = true;

    @OpenField
    private Set<String> dishFieldInfo;

    /**
     * 是否过滤营销菜品
     */
    private boolean filterPromotionMenu =true;

}
