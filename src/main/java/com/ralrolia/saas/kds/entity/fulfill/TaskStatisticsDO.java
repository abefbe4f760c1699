/*
 * Holds per-item fulfilment figures for a kitchen order at one station. These are the item and
 * single-item quantities, batch number, weighing flag, serving time limit, fulfilment status,
 * serving time, and the in-progress and pending quantities. It has no @Table annotation and does
 * not extend BaseDO, so it declares no table of its own. Its @Column annotations only name the
 * columns whose values fill each field.
 */
package com.ralrolia.saas.kds.entity.fulfill;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class TaskStatisticsDO {

        /**
         * 订单ID
         */
        @Column(columnName = "kitchen_order_id", columnType = "VARCHAR", columnLength = 64)
        private String kitchenOrderId;

        /**
         * 站点ID
         */
        @Column(columnName = "station_id", columnType = "VARCHAR", columnLength = 64)
        private String stationId;

        /**
         * 订单明细ID
         */
        @Column(columnName = "kitchen_order_item_id", columnType = "VARCHAR", columnLength = 64)
        private String kitchenOrderItemId;

        /**
         * 商品数量
         */
        @Column(columnName = "item_num", columnType = "DOUBLE", columnLength = 64)
        private BigDecimal itemNum;


        /**
         * 单品数量
         */
        @Column(columnName = "single_item_num", columnType = "DOUBLE", columnLength = 64)
        private BigDecimal singleItemNum;

        /**
         * 订单批次号
         */
        @Column(columnName = "batch_no", columnType = "VARCHAR", columnLength = 64)
        private String batchNo;

        /**
         * 称重标记
         */
        @Column(columnName = "weigh_dish_flag", columnType = "VARCHAR", columnLength = 8)
        private String weighDishFlag;

        /**
         * 出餐超时时间
         */
        @Column(columnName = "out_time_limit", columnType = "INTEGER", columnLength = 64)
        private Integer outTimeLimit;

        /**
         * 出餐状态
         */
        @Column(columnName = "fulfill_status", columnType = "VARCHAR", columnLength = 64)
        private String fulfillStatus;

        /**
         * 出餐时间
         */
        @Column(columnName = "serving_time", columnType = "TIMESTAMP", columnLength = 64)
        private Date servingTime;

        /**
         * 出餐中数量
         */
        @Column(columnName = "fulfilling_num", columnType = "DOUBLE", columnLength = 64)
        private BigDecimal fulfillingNum;

        /**
         * 待出餐数量
         */
        @Column(columnName = "un_fulfill_num", columnType = "DOUBLE", columnLength = 64)
        private BigDecimal unFulfillNum;


}
