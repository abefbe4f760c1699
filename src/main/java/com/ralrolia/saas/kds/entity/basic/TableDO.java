package com.ralrolia.saas.kds.entity.basic;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 桌台Entity
 */
@Getter
@Setter
@ToString(callSuper = true)
@Table(name = "shop_table")
public class TableDO {
    /**
     * id
     */
    @Column(columnName = "id", columnType = "VARCHAR", columnLength = 64)
    private String id;
    /**
     * 品牌ID
     */
    @Column(columnName = "brand_id", columnType = "VARCHAR", columnLength = 64)
    private String brandId;
    /**
     * 门店ID
     */
    @Column(columnName = "shop_id", columnType = "VARCHAR", columnLength = 64)
    private String shopId;
    /**
     * 版本号
     */
    @Column(columnName = "version", columnType = "BIGINT", columnLength = 20)
    private Long version;
    /**
     * 数据ID
     */
    @Column(columnName = "data_id", columnType = "VARCHAR", columnLength = 128)
    private String dataId;
    /**
     * 桌台名
     */
    @Column(columnName = "table_name", columnType = "VARCHAR", columnLength = 64)
    private String tableName;
    /**
     * 可容纳人数
     */
    @Column(columnName = "table_person_count", columnType = "INTEGER", columnLength = 16)
    private String tablePersonCount;
    /**
     * 所属区域
     */
    @Column(columnName = "shop_area_id", columnType = "VARCHAR", columnLength = 64)
    private String shopAreaId;
    /**
     * 排序
     */
    @Column(columnName = "sort", columnType = "BIGINT", columnLength = 64)
    private String sort;
    /**
     * 状态标识
     */
    @Column(columnName = "status_flag", columnType = "VARCHAR", columnLength = 4)
    private String statusFlag;
    /**
     * 创建时间
     */
    @Column(columnName = "gmt_create", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtCreate;
    /**
     * 更新时间
     */
    @Column(columnName = "gmt_modified", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtModified;
}
