/*
 * Holds one sellable SKU of a cookbook dish, including its prices, packaging, codes, spec link,
 * order rules and diner counts. Lombok generates a plain getter and setter for every field. Two
 * hand-written lookups add keyed reads over the optional collections and return null, rather than
 * failing, when the collection or the key is absent.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.goods.model.associate.MultiPriceModel;
import com.ralrolia.saas.pos.goods.model.associate.SpecModel;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 商品sku
 */
@Getter
@Setter
public class CookbookDishSkuModel {
    /**
     * id
     */
    private String skuId;

    /**
     * 名称
     */
    private String skuName;

    /**
     * 规格
     */
    private BigDecimal skuNumber;

    /**
     * 销售价格
     */
    private Long sellPrice;

    /**
     * 成本价格
     */
    private Long costPrice;

    /**
     * 会员价格
     */
    private Long memberPrice;

    /**
     * 原价
     */
    private Long originPrice;

    /**
     * 包装
     */
    private String packageId;

    /**
     * 包装规格 
     */
    private Integer packageNum;

    /**
     * 条码
     */
    private String barCode;

    /**
     * 菜品编码
     */
    private String dishSkuCode;

    /**
     * 规格字段ID
     */
    private String specId;

    /**
     * 关联规格对象
     */
    private SpecModel specModel;

    /**
     * 排序
     */
    private Integer sort;

    /**
     * 是否是默认SKU
     */
    private String defaultSkuFlag;

    /**
     * 标准包装价
     */
    private Long packagePrice;

    /**
     * 外部属性字段
     */
    private Map<String/*key*/, String/*value*/> extMap;

    /**
     * 多价格集合
     */
    private List<MultiPriceModel> multiPriceModelList;

    /**
     * 下单规则配置
     */
    private CookbookDishOrderRuleModel orderRuleConfig;

    /**
     * sku自定义编码
     */
    private String skuCustomCode;

    /**
     * 不可售卖原因
     */
    private String nonSellReason;

    /**
     * 适用人数
     */
    private Integer applicableNumber;

    /**
     * 就餐人数集合
     */
    private List<DinerInfoModel> dinerInfoList;

    /**
     * Finds the price for a price code by scanning multiPriceModelList in list order. The first
     * entry whose code matches wins, so with entries A=100, B=200 and A=300, a lookup of A returns
     * 100.
     */
    public Long getSelfDefinedPriceByCode(String priceCode) {
        // Exits before the loop when StringUtil reports the code empty or CollectionUtil reports
        // the list empty. Callers get null, not zero, and must tell "no price configured" apart
        // from a real price.
        if (StringUtil.isEmpty(priceCode) || CollectionUtil.isEmpty(multiPriceModelList)) {
            return null;
        }
        for (MultiPriceModel multiPriceModel : multiPriceModelList) {
            if (StringUtil.equals(priceCode, multiPriceModel.getPriceCode())) {
                return multiPriceModel.getPrice();
            }
        }
        // No entry matched, so the result is the same null as the guard above.
        return null;
    }

    /**
     * Overloads the Lombok-generated no-argument getExtMap(), reading one value instead of
     * returning the whole map.
     */
    public String getExtMap(String key) {
        // Guards an unset map so that a single-key read does not throw. A null result means either
        // there is no map or there is no entry for the key.
        if(extMap == null) {
            return null;
        }
        return extMap.get(key);
    }
}
