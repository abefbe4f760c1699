/*
 * Enumerates the operation types of the goods service as constants of the shared ActionType
 * interface, each pairing a code string with a Chinese description. The constants span dish stock
 * and sell-out queries, batch sell-out and resume, stock decrement and return, order checks on
 * limits, add-ons and prices, menu and dish lookups, temporary dishes, caching and data fixes.
 * Each constant hands its two strings to the constructor, and getCode and getDesc return them
 * unchanged, so the enum holds no other state or logic.
 */
package com.ralrolia.saas.pos.goods.client.enums;

import com.ralrolia.saas.pos.common.enums.ActionType;

/**
 * 商品接入层操作类型
 */
public enum GoodsV2ActionType implements ActionType {

    /**
     * 查询沽清列表
     */
    QUERY_DISH_STOCK_LIST("QUERY_DISH_STOCK_LIST", "查询沽清数据列表"),

    /**
     * 查询热销菜
     */
    QUERY_HOT_SELL("QUERY_HOT_SELL", "查询热销菜"),
    /**
     * 分页查询沽清列表
     */
    PAGE_QUERY_DISH_STOCK_LIST("PAGE_QUERY_DISH_STOCK_LIST", "分页查询沽清数据列表"),

    /**
     * 查询沽清数据
     */
    QUERY_DISH_STOCK("QUERY_DISH_STOCK", "查询沽清数据"),

    /**
     * 校验沽清数据
     */
    CHECK_DISH_STOCK("CHECK_DISH_STOCK", "校验沽清数据"),

    /**
     * 查询沽清sku数据
     */
    QUERY_DISH_STOCK_SKU("QUERY_DISH_STOCK_SKU", "根据sku查询沽清信息"),

    /**
     * 查询沽清数据map
     */
    QUERY_DISH_STOCK_SPU("QUERY_DISH_STOCK_MAP", "查询沽清数据map"),

    /**
     * 批量沽清
     */
    BATCH_DISH_STOCK("BATCH_DISH_STOCK", "批量沽清"),

    /**
     * 做法批量沽清
     */
    BATCH_COOKING_METHOD_STOCK("BATCH_COOKING_METHOD_STOCK", "做法批量沽清"),

    /**
     * 批量設置菜品售罄
     */
    BATCH_SET_DISH_SELLOUT("BATCH_SET_DISH_SELLOUT", "批量设置菜品售罄"),

    /**
     * 批量恢复菜品售卖
     */
    BATCH_RESUME_DISH_STOCK("BATCH_RESUME_DISH_STOCK", "批量恢复菜品售卖"),

    /**
     * 做法批量取消沽清
     */
    BATCH_CANCEL_COOKING_METHOD_STOCK("BATCH_CANCEL_COOKING_METHOD_STOCK", "做法批量取消沽清"),

    /**
     * 查询做法数量
     */
    QUERY_COOKING_METHOD_COUNT("QUERY_COOKING_METHOD_COUNT", "查询做法数量"),

    /**
     * 批量查询做法
     */
    BATCH_QUERY_COOKING_METHOD("BATCH_QUERY_COOKING_METHOD", "批量查询做法"),

    /**
     * 批量取消沽清
     */
    BATCH_CANCEL_DISH_STOCK("BATCH_CANCEL_DISH_STOCK", "批量取消沽清"),

    /**
     * 获取默认沽清规则
     */
    QUERY_DEFAULT_STOCK_RULE("QUERY_DEFAULT_STOCK_RULE", "获取默认沽清规则"),

    /**
     * 校验菜品沽清数
     */
    VALIDATE_STOCK("VALIDATE_STOCK", "校验菜品沽清数"),

    /**
     * 校验限点规则
     */
    VALIDATE_ORDER_LIMIT_RULE("VALIDATE_ORDER_LIMIT_RULE", "校验限点规则"),

    /**
     * 校验子项加料选齐
     */
    VALIDATE_SIDE_CHOOSE_COMPLETED("VALIDATE_SIDE_CHOOSE_COMPLETED", "校验加料是否选齐"),

    /**
     * 校验菜品价格
     */
    VALIDATE_PRICE("VALIDATE_PRICE", "校验菜品价格"),

    /**
     * 查询菜品价格
     */
    QUERY_PRICE("QUERY_PRICE", "查询菜品价格"),

    /**
     * 校验区域售卖价格
     */
    VALIDATE_AREA_PRICE("QUERY_PRICE", "校验区域售卖价"),

    /**
     * 获取区域售卖价格
     */
    GET_AREA_SELL_PRICE("GET_AREA_SELL_PRICE", "获取区域售卖价"),

    /**
     * 菜品沽清批量扣减
     */
    BATCH_STOCK_DECREMENT("BATCH_STOCK_DECREMENT", "批量菜品沽清扣减"),

    /**
     * 菜品沽清批量退回
     */
    BATCH_STOCK_RETURN("BATCH_STOCK_RETURN", "批量菜品沽清退回"),

    /**
     * 菜品沽清批量退回及扣减
     */
    BATCH_STOCK_RETURN_AND_DECREMENT("BATCH_STOCK_RETURN_AND_DECREMENT", "批量菜品沽清退回及扣减"),

    /**
     * 同步上翻沽清菜品结果
     */
    SYNC_UPLOAD_DISH_STOCK("SYNC_UPLOAD_DISH_STOCK", "同步上翻结果"),

    /**
     * 上翻沽清操作记录
     */
    UPLOAD_STOCK_OPERATE_RECORD("SYNC_UPLOAD_STOCK_OPERATE_RECORD", "上翻沽清操作记录"),

    /**
     * 查询菜品配置
     */
    QUERY_DISH_CONFIG("QUERY_DISH_CONFIG", "查询菜品配置"),

    /**
     * 获取菜单目录
     */
    QUERY_SKU_COOKBOOK_CONTENT("QUERY_SKU_COOKBOOK_CONTENT", "查询菜单SKU维度目录"),
     /**
     * 获取菜单目录
     */
    QUERY_SPU_COOKBOOK_CONTENT("QUERY_SPU_COOKBOOK_CONTENT", "查询菜单SPU维度目录"),
    /**
     * 获取菜品索引
     */
    QUERY_COOKBOOK_DISH_INDEX("QUERY_COOKBOOK_DISH_INDEX","查询菜品索引"),

    /**
     * 获取菜品搜索
     */
    SEARCH_COOKBOOK_DISH("SEARCH_COOKBOOK_DISH","搜索菜品"),

    /**
     * 获取菜单分类
     */
    QUERY_COOKBOOK_CATEGORY("QUERY_COOKBOOK_CATEGORY","查询菜单分类"),

    /**
     * 查询菜品单位
     */
    QUERY_DISH_UNIT("QUERY_DISH_UNIT","查询菜品单位"),

    /**
     * 菜品沽清重置
     */
    DISH_STOCK_RESET("DISH_STOCK_RESET", "菜品沽清重置"),

    /**
     * 餐段变更沽清重置
     */
    MEAL_PERIOD_CHANGE_RESET("MEAL_PERIOD_CHANGE_RESET", "餐段变更沽清重置"),

    /**
     * 菜品变更
     */
    COOKBOOK_DISH_CHANGE("COOKBOOK_DISH_CHANGE", "菜品变更"),

    /**
     * 查询菜品數量
     */
    QUERY_DISH_COUNT("QUERY_DISH_COUNT", "查询菜品数量"),

    /**
     * 查询打印配置分类数量
     */
    QUERY_PRINT_CATEGORY_COUNT("QUERY_PRINT_CATEGORY_COUNT", "查询打印配置分类数量"),

    /**
     * 查询菜品SPU索引
     */
    QUERY_DISH_SPU_INDEX("QUERY_DISH_SPU_INDEX", "查询菜品SPU索引"),

    /**
     * 查询菜品SKU索引
     */
    QUERY_DISH_SKU_INDEX("QUERY_DISH_SKU_INDEX", "查询菜品SKU索引"),

    /**
     * 根据菜品分类id查询菜品
     */
    QUERY_DISH_BY_DISH_CATEGORY_ID("QUERY_DISH_BY_DISH_CATEGORY_ID", "根据菜品分类id查询菜品"),

    /**
     * 查询临时菜
     */
    QUERY_TEMP_DISH("QUERY_TEMP_DISH","查询临时菜"),

    /**
     * 根据临时菜类型查询临时菜
     */
    QUERY_TEMP_DISH_BY_TYPE("QUERY_TEMP_DISH_BY_TYPE","根据临时菜类型查询临时菜"),

    /**
     * 查询未上翻的沽清数据
     */
    QUERY_UNUPLOAD_DISHSTOCK("QUERY_UNUPLOAD_DISHSTOCK", "查询未上翻的估清数据"),

    /**
     * 商品数据订正
     */
    DISH_DATA_FIX("DISH_DATA_FIX","商品数据订正"),

    /**
     * 打印沽清列表
     */
    PRINT_DISH_STOCK("PRINT_DISH_STOCK", "打印沽清列表"),

    /**
     * 根据版本号批量操作沽清
     */
    BATCH_STOCK_BY_VERSION("BATCH_STOCK_BY_VERSION", "批量操作沽清增扣减"),

    /**
     * 批量设置菜品余量
     */
    BATCH_SET_DISH_RESIDUAL("BATCH_SET_DISH_RESIDUAL", "批量设置菜品余量"),

    /**
     * 修改菜品沽清管理模式
     */
    BATCH_MODIFY_STOCK_MANAGE_MODE("BATCH_MODIFY_STOCK_MANAGE_MODE", "批量修改菜品沽清管理模式"),

    /**
     * 刷新菜品缓存
     */
    REFRESH_CACHE("REFRESH_CACHE", "刷新菜品缓存"),

    /**
     * 保存常用临时套餐
     */
    SAVE_USUAL_TEMP_DISH("SAVE_USUAL_TEMP_DISH", "保存常用临时套餐"),

    /**
     * 批量删除常用临时套餐
     */
    BATCH_DELETE_USUAL_TEMP_DISH("BATCH_DELETE_USUAL_TEMP_DISH", "批量删除常用临时套餐"),

    /**
     * 查询餐盒配置
     */
    QUERY_DISH_PACKING_BOX_CONFIG("QUERY_DISH_PACKING_BOX_CONFIG", "查询餐盒配置"),
    /**
     * 查询门店所有菜单及餐标
     */
    QUERY_COOKBOOK_AND_MEAL_VOUCHER("QUERY_COOKBOOK_AND_MEAL_VOUCHER", "查询门店所有菜单及餐标"),
    /**
     * 查询门店所有宴会套餐
     */
    QUERY_BANQUET_COMBO("QUERY_BANQUET_COMBO", "查询门店所有宴会套餐"),
    /**
     * 根据菜单分类id查询菜单分类
     */
    QUERY_COOKBOOK_CATEGORY_BY_ID("QUERY_COOKBOOK_CATEGORY_BY_ID","根据菜单分类id查询菜单分类"),

    /**
     * 根据菜单id查询门店菜单及餐标
     */
    QUERY_COOKBOOK_AND_MEAL_VOUCHER_BY_COOKBOOK_ID("QUERY_COOKBOOK_AND_MEAL_VOUCHER_BY_COOKBOOK_ID","根据菜单id查询门店菜单及餐标"),

    /**
     * 查询无效菜品
     */
    QUERY_INVALID_DISH("QUERY_INVALID_DISH", "查询无效菜品"),

    /**
     * 根据临时做法id查询临时做法
     */
    QUERY_TEMP_COOKING_METHOD_BY_ID("QUERY_TEMP_COOKING_METHOD_BY_ID","根据临时做法id查询临时做法"),

    /**
     * 根据skuId列表查询商品明细
     */
    QUERY_DISH_BY_SKU_IDS("QUERY_DISH_BY_SKU_IDS", "根据skuId列表查询商品明细");

    /**
     * The code is what callers see through getCode and it is not always the constant name:
     * QUERY_DISH_STOCK_SPU carries QUERY_DISH_STOCK_MAP and UPLOAD_STOCK_OPERATE_RECORD carries
     * SYNC_UPLOAD_STOCK_OPERATE_RECORD, so matching on name() and on getCode() can give different
     * results.
     */
    private String code;

    /**
     * Human-readable Chinese label paired with the code; it drives no behaviour here and is
     * returned as is by getDesc.
     */
    private String desc;

    /**
     * Enum constructors are implicitly private, so the set of action types is fixed at the
     * constants declared above and cannot grow at runtime; both arguments are stored as given,
     * with no null or format check.
     */
    GoodsV2ActionType(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

    /**
     * Implements ActionType by returning the stored code; the fields are set once in the
     * constructor and nothing here changes them, so every call on a given constant yields the same
     * value.
     */
    @Override
    public String getCode() {
        return code;
    }

    /**
     * Returns the stored description for the ActionType contract, exactly as declared on the
     * constant, for example 查询热销菜 for QUERY_HOT_SELL.
     */
    @Override
    public String getDesc() {
        return desc;
    }
}
