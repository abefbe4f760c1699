/*
 * Base class that adds three check-result columns to MerchantDO: an error level, a check detail
 * and a data module. It carries no @Table annotation, so rows take their table from subclasses
 * such as DishCategoryDO and CookbookMutualExclusionDO.
 */
package com.ralrolia.saas.pos.goods.entity.cookbook;

import com.ralrolia.saas.sqlite.common.base.ann.Column;

public class DataCheckDO extends MerchantDO {

    /**
     * 错误等级
     */
    @Column(columnName = "error_level", columnType = "VARCHAR", columnLength = 20)
    private String errorLevel;

    /**
     * 校验详情
     */
    @Column(columnName = "check_detail", columnType = "VARCHAR", columnLength = 20)
    private String checkDetail;

    /**
     * 数据模块
     */
    @Column(columnName = "data_module", columnType = "VARCHAR", columnLength = 1000)
    private String dataModule;


    /**
     * Returns a plain string. This class does not restrict which levels it may hold.
     */
    public String getErrorLevel() {
        return errorLevel;
    }

    public String getCheckDetail() {
        return checkDetail;
    }

    public String getDataModule() {
        return dataModule;
    }

    public void setErrorLevel(String errorLevel) {
        this.errorLevel = errorLevel;
    }

    public void setCheckDetail(String checkDetail) {
        this.checkDetail = checkDetail;
    }

    /**
     * The column is declared with length 1000, much wider than the 20 used for errorLevel and
     * checkDetail.
     */
    public void setDataModule(String dataModule) {
        this.dataModule = dataModule;
    }

}
