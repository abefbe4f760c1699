/*
 * Holds one search suggestion: an item name, its quantity and a pinyin index for matching typed
 * input.
 */
package com.ralrolia.saas.kds.entity.fulfill;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class SearchTipDO {

    /**
     * 商品名称
     * 例如：搜索 【三星】 的后续数据
     * 1,三星电脑
     * 2，三星手机
     */
    @Column(columnName = "item_name", columnType = "VARCHAR", columnLength = 128)
    private String itemName;
    /**
     * 商品数量
     */

    @Column(columnName = "item_num", columnType = "DOUBLE", columnLength = 64)
    private BigDecimal itemNum;


    /**
     * 拼音索引
     */
    @Column(columnName = "item_name_index", columnType = "VARCHAR", columnLength = 64)
    private String itemNameIndex;
}
