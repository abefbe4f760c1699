package com.ralrolia.saas.pos.goods.model.cookbook;

import lombok.Getter;
import lombok.Setter;

import java.util.List;
import java.util.Map;

/**
 * 菜单Model
 */
@Getter
@Setter
public class CookbookModel extends CookbookBaseModel {
    /**
     * 菜单Id
     */
    private String cookbookId;
    /**
     * 菜单名称
     */
    private String cookbookName;
    /**
     * 菜单编码
     */
    private String cookbookCode;
    /**
     * 菜单类型
     */
    private String cookbookType;
    /**
     * 上级菜单
     */
    private String parentId;
    /**
     * 排序
     */
    private Integer sort;
    /**
     * 外部属性字段
     */
    private Map<String/*key*/ , String/*value*/> extMap;
    /**
     * 销售渠道列表
     */
    private List<String> saleChannelList;
    /**
     * 适用门店列表
     */
    private List<String> applyShopIdList;
    /**
     * 关联菜品数量
     */
    private Integer dishNum;
    /**
     * 权益餐券菜单数量
     */
    private Integer mealVoucherCookbookNum;
}
