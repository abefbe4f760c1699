/*
 * Holds one platform goods item on top of the CookbookBaseModel fields: its id, name, code, type,
 * extended type, sell price, a string-to-string extension map and its SKU entries. Lombok
 * generates only getters and setters here, with no equals or hashCode.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class PlatformGoodsModel extends CookbookBaseModel {
    /**
     * 商品sku内容
     */
    private List<PlatformGoodsSkuModel> goodsSkuProdModelList;
    /**
     * 商品id
     */
    private String goodsId;
    /**
     * 商品名称
     */
    private String goodsName;
    /**
     * 商品编码
     */
    private String goodsCode;
    /**
     * 商品类型
     */
    private String goodsType;
    /**
     * 扩展类型，参见GoodsExtTypeEnum
     */
    private String goodsExtType;
    /**
     * 售卖价格
     */
    private Long sellPrice;
    /**
     * 商品扩展内容
     */
    private Map<String, String> extMap;
}
