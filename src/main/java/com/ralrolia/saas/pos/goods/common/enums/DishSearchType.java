/*
 * Defines the fields a dish search can match on, each with an order number, a code and a
 * description, plus the default field set and a lookup from code.
 */
package com.ralrolia.saas.pos.goods.common.enums;

import com.ralrolia.saas.pos.common.enums.BizType;
import com.ralrolia.saas.pos.common.util.ListUtil;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public enum DishSearchType implements BizType {

    NAME(1, "NAME", "菜品名"),
    DISH_NAME_INDEX(2, "DISH_NAME_INDEX", "菜品名称索引(首字母) "),
    HELP_CODE(3, "HELP_CODE", "助记码"),
    ALIAS_NAME(4, "ALIAS_NAME", "别名"),
    PRICE(5, "PRICE", "价格"),
    DISH_CODE(6, "DISH_CODE", "菜品编码"),
    BAR_CODE(10, "BAR_CODE", "条形码"),
    DISH_ID(100, "DISH_ID", "菜品id"),
    SKU_ID(200, "SKU_ID", "skuId"),
    ;
    /**
     * Order values are not contiguous (1 to 6, then 10, 100, 200); nothing here sorts by them, and
     * they are only returned by getOrder.
     */
    private int order;
    private String code;
    private String desc;

    DishSearchType(int order, String code, String desc) {
        this.order = order;
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    public int getOrder() {
        return order;
    }

    /**
     * The default covers the four text fields NAME, DISH_NAME_INDEX, HELP_CODE and ALIAS_NAME;
     * price, dish code, bar code and ids are not in it.
     */
    public static List<DishSearchType> getDefaultSearchType() {
        return ListUtil.toList(
                NAME,
                DISH_NAME_INDEX,
                HELP_CODE,
                ALIAS_NAME
        );
    }

    public static DishSearchType getByCode(String code) {
        // Blank input returns null before the loop, and an unmatched code also returns null.
        if (StringUtils.isBlank(code)) {
            return null;
        }
        for (DishSearchType searchType : DishSearchType.values()) {
            if (StringUtils.equals(searchType.getCode(), code)) {
                return searchType;
            }
        }
        return null;
    }


}
