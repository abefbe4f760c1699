/*
 * Defines the fixed set of string keys for extra attributes on menu dishes, categories, combos,
 * attribute and side-dish groups, and stock operation records. Each constant carries three
 * strings: the key itself, a Chinese description, and a label for the entity the key belongs to.
 * Callers get the key string through getKey. There is no reverse lookup, and descriptions repeat
 * across constants, so only the key string identifies an entry.
 */
package com.ralrolia.saas.pos.goods.common.enums;

/**
 * The constant name often differs from its key. For example, START_NUMBER maps to "newStartNumber"
 * and CHILD_START_NUMBER maps to "startNumber", so always go through getKey rather than name().
 */
public enum ExtraMapKeysEnum {

    // 菜谱菜
    COOKING_WAY_PRICING_MODE("cookingWayPricingMode", "做法计价模式", "菜单菜"),
    FOOD_BOX_PRICING_MODE("foodBoxPricingMode", "餐盒计费模式", "菜单菜"),
    SIDE_DISH_PRICING_MODE("sideDishPricingMode", "加料计价模式模式", "菜单菜"),
    GUARANTEE_DATE_TYPE("guaranteeDateType", "保质期日期类型", "菜单菜"),
    GUARANTEE_DATE("guaranteeDate", "保质期", "菜单菜"),
    DISH_SKU_BOX_QTY("dishSkuBoxQty", "餐盒数", "菜单菜"),
    FOR_HERE_FLAG("forHereFlag", "是否允许堂食", "菜单菜"),
    SEND_OUT_FLAG("sendOutFlag", "是否允许外送", "菜单菜"),
    COMPOSITION("composition", "成分", "菜单菜"),
    AMOUNT_OF_HEAT("amountOfHeat", "菜品热量", "菜单菜"),
    CHECKED_IMG("checkedImg", "分类选中图", "菜单分类"),
    UNCHECKED_IMG("uncheckedImg", "分类未选中图", "菜单分类"),
    DISH_SKU_WEIGHT("dishSkuWeight", "称重单位换算", "菜单菜"),
    START_NUMBER("newStartNumber", "起售份数", "菜单菜"),
    // 套餐与套餐子菜
    COMBO_PACKAGE_TYPE("comboPackageType", "餐盒设置", "菜单菜"),
    /**
     * COMBO_PACKAGE_TYPE and COMBO_PACKAGE_SETTING share the same description but use different
     * keys, so they are separate entries.
     */
    COMBO_PACKAGE_SETTING("comboPackageSetting", "餐盒设置", "菜单菜"),
    COMBO_CHILD_DISH_PRICE_SHARING_TYPE("comboChildDishPriceSharingType", "套餐价格分摊策略", "菜单菜"),
    CLEAR_WAY("clearWay", "子菜沽清模式", "菜单分类"),
    INCLUDE_SIDE_PRICE("comboPriceIncludeChildDishSideDishPrice", "加料价格是否包含在套餐价格中", "菜单菜"),
    INCLUDE_COOKING_WAY_PRICE("comboPriceIncludeChildDishCookingWayPrice", "做法加价是否包含在套餐价格中", "菜单菜"),
    ENABLE_POS_DISH_COMPOSE("enablePosDishCompose", "是否允许拼菜", "菜单菜"),
    SIDE_INDEPENDENT_SALES_FLAG("sideIndependentSalesFlag", "加料独立售卖标识", "菜单"),
    PACKING_BOX_INDEPENDENT_SELL_FLAG("packingBoxIndependentSellFlag", "餐盒独立售卖标识", "菜单"),
    PACKING_BOX_CHARGE_MODE("packingBoxChargeMode", "餐盒的收费模式", "菜单"),
    ORDER_PACKING_BOX_NUM("orderPackingBoxNum", "订单维度收费餐盒数量", "菜单"),
    ORDER_PACKING_BOX_ID("orderPackingBoxId", "订单维度收费餐盒Id", "菜单"),
    KRYUN_SIDE_DISH_UUID("kryunSideDishUuid", "加料uuid", "菜单菜配料明细"),

    KRYUN_COOK_WAY_UUID("kryunCookwayUuid", "做法uuid", "菜单菜附加属性明细"),

    CUSTOM_CODE("customCode", "做法自定义编码", "菜单菜附加属性明细"),

    KRYUN_SPEC_UUID("kryunSpecUuid", "规格uuid", "菜单菜SKU规格"),
    KRYUN_MEMO_UUID("kryunMemoUuid", "备注uuid", "菜单菜附加属性明细"),
    KRYUN_LABEL_UUID("kryunLabelUuid", "标签uuid", "菜单菜标签模型"),
    KRYUN_SKU_UUID("kryunSkuUuid", "菜品SKU-uuid", "菜单菜SKU"),


    DISH_CATEGORY_NAME("dishCategoryName", "菜品(后台)分类名称", "菜单菜"),
    CHILD_START_NUMBER("startNumber", "子菜起售份数", "套餐子菜"),
    CHILD_START_INTERVAL("startInterval", "子菜增量售卖份数", "套餐子菜"),

    ATTACH_PROP_GROUP_ID("dishAttachPropGroupId", "菜品附加属性组ID", "菜品附加属性组"),
    ATTACH_PROP_GROUP_DETAIL_ID("dishAttachPropGroupDetailId", "菜品附加属性组明细ID", "菜品附加属性组明细"),
    SIDE_GROUP_ID("dishSideGroupId", "菜品加料组ID", "菜品加料组"),
    SIDE_GROUP_DETAIL_ID("dishSideGroupDetailId", "菜品加料组明细ID", "菜品加料组明细"),
    COMBO_GROUP_ID("dishComboGroupId", "套餐组ID", "套餐组"),
    COMBO_GROUP_DETAIL_ID("dishComboGroupDetailId", "套餐组明细ID", "套餐组明细"),

    COOKING_WAY_PRICE_FLAG("cookingWayPriceFlag", "做法是否独立计价标识", "菜单"),

    /**
     * COST_PRICE_TYPE has the same description as COOKING_WAY_PRICING_MODE, and COST_PRICE_TYPE_V2
     * sits beside it. All three keys are distinct strings.
     */
    COST_PRICE_TYPE("costPriceType", "做法计价模式", "菜单"),
    COST_PRICE_TYPE_V2("costPriceTypeV2", "做法计价模式V2", "菜单"),

    RELATED_DISH_ID("relatedDishId", "关联餐标ID", "菜单"),
    RELATED_COOKBOOK_ID("relatedCookbookId", "餐标关联餐标菜单ID", "菜单菜"),

    SUPPORT_DECIMAL_FLAG("orderSupportDecimal", "普通菜是否支持小数份点餐", "菜单菜"),

    //沽清参数信息
    STOCK_DISH_NAME("DISH_NAME", "菜品名称", "沽清操作记录"),
    /**
     * The stock operation record keys below are upper snake case, unlike the camelCase keys above.
     * Key matching is by exact string, so the two styles never collide.
     */
    STOCK_DISH_CATEGORY_ID("DISH_CATEGORY_ID", "菜品后台分类id", "沽清操作记录"),
    STOCK_DISH_CATEGORY_NAME("DISH_CATEGORY_NAME", "菜品后台分类id", "沽清操作记录"),
    STOCK_PARENT_CATEGORY_ID("PARENT_CATEGORY_ID", "菜品父分类id", "沽清操作记录"),
    STOCK_PARENT_CATEGORY_NAME("PARENT_CATEGORY_NAME", "菜品父分类名称", "沽清操作记录"),
    STOCK_SKU_CODE("SKU_CODE", "菜品sku编码", "沽清操作记录"),
    STOCK_SKU_NAME("SKU_NAME", "菜品规格编码", "沽清操作记录"),
    STOCK_UNIT_NAME("UNIT_NAME", "菜品单位名称", "沽清操作记录"),
    STOCK_MULTI_SPEC_FLAG("MULTI_SPEC_FLAG", "规格标识", "沽清操作记录"),

    SKU_SALE_DISPLAY_FLAG("skuSaleDisplayFlag", "规格标识", "菜品规格展示"),

    VERSATILE_DISH_SWITCH("versatileDishSwitch","一品多吃标识","菜单"),

    TARE_WEIGHT_CONFIG_FLAG("tareWeightConfigFlag","去皮重标识","菜单"),
    CUSTOM_FIELD_1("customField1","自定义字段1","菜单菜"),
    CUSTOM_FIELD_2("customField2","自定义字段2","菜单菜"),
    CUSTOM_FIELD_3("customField3","自定义字段3","菜单菜"),
    RAW_MATERIAL_ORIGIN("rawMaterialOrigin","原料产地","菜单菜"),
    COMPOSITION_DESC("compositionDesc","成分描述","菜单菜"),
    PRODUCT_SLOGAN("productSlogan","产品宣传语","菜单菜"),
    /**
     * This lone semicolon closes the constant list. New constants must go above it.
     */
    ;
    /**
     * This is the literal string used as the map key. It is set once per constant and never
     * changes.
     */
    private final String key;

    private final String desc;

    /**
     * Names the owning entity. Several constants share each value, so it groups keys rather than
     * identifying them.
     */
    private final String belongs;

    /**
     * Stores all three arguments unchanged, with no checks.
     */
    ExtraMapKeysEnum(String key, String desc, String belongs) {
        this.key = key;
        this.desc = desc;
        this.belongs = belongs;
    }

    public String getDesc() {
        return desc;
    }

    public String getBelongs() {
        return belongs;
    }

    public String getKey() {
        return key;
    }
}
