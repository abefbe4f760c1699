/*
 * Maps one row of the cookbook table. It adds a name and a side-dish independent-sales flag to the
 * columns inherited from CookbookBaseDO, and it fixes its table name with a literal override.
 */
package com.ralrolia.saas.pos.goods.entity.cookbook;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

@Table(name = "cookbook")
public class CookbookDO extends CookbookBaseDO {

    @Column(columnName = "cookbook_name", columnType = "VARCHAR", columnLength = 20)
    private String cookbookName;

    /**
     * Kept as a raw string; no allowed values are checked here.
     */
    @Column(columnName = "side_independent_sales_flag", columnType = "VARCHAR", columnLength = 20)
    private String sideIndependentSalesFlag;

    @Override
    public String tableName() {
        return "cookbook";
    }

    @Override
    public String toString() {
        // The cookbook id comes from the inherited getter. The sales flag is left out of the
        // output.
        return  "CookbookDO{" +
                "cookbookId = "+ this.getCookbookId() +
                ",cookbookName = "+cookbookName+
                ",shopId = "+ this.getShopId()+
                "}";
    }

    public String getCookbookName() {
        return cookbookName;
    }

    public String getSideIndependentSalesFlag() {
        return sideIndependentSalesFlag;
    }

    public void setCookbookName(String cookbookName) {
        this.cookbookName = cookbookName;
    }

    public void setSideIndependentSalesFlag(String sideIndependentSalesFlag) {
        this.sideIndependentSalesFlag = sideIndependentSalesFlag;
    }
}
