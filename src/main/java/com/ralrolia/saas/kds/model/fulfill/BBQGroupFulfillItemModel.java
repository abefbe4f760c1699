/*
 * Holds one group of fulfillment items under a groupKey, with text fields, an optional joined
 * parent item, joined child items, a statistics object and three BigDecimal counts.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;
import java.util.List;

@Data
@NoArgsConstructor
public class BBQGroupFulfillItemModel {
    private String groupKey;
    private String remark;
    private String refundAddSpice;
    private String attachProp;
    private String addSpice;
    /**
     * 关联商品类型
     */
    private String joinItemType;
    /**
     * 关联子商品
     */
    private List<FulfillItemModel> joinItems;
    /**
     * 关联父商品 可以没有
     */
    private FulfillItemModel joinParentItem;
    /**
     * 商品数量统计
     */
    private StatisticsCountModel statisticsCount = new StatisticsCountModel();
    /**
     * 出餐商品
     */
    private List<FulfillItemModel> fulfillItems = ListUtil.list(false);
    /**
     * 免煎包/待上炉
     */
    private BigDecimal normalCount = BigDecimal.ZERO;
    /**
     * 烤制包1/已上炉
     */
    private BigDecimal warnCount = BigDecimal.ZERO;
    /**
     * 烤制包2/待出炉
     */
    private BigDecimal urgentCount = BigDecimal.ZERO;
}
