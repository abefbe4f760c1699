/*
 * Maps one row of kds_task_detail, tying a task id to a kitchen order item and its quantity. Both
 * ids are indexed, so details can be listed by task or by item.
 */
package com.ralrolia.saas.kds.entity.fulfill;

import com.ralrolia.saas.kds.entity.BaseDO;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.IndexModel;
import com.ralrolia.saas.sqlite.common.base.ann.Table;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok supplies the getters and setters, and toString with callSuper also prints the inherited
 * BaseDO fields.
 */
@Getter
@Setter
@ToString(callSuper = true)
@Table(name = "kds_task_detail", idx = {
        @IndexModel(idxName = "idx_kitchen_order_item_id", columnNames = "kitchen_order_item_id"),
        @IndexModel(idxName = "idx_task_id", columnNames = "task_id")
})
public class TaskDetailDO extends BaseDO {

    /**
     * 任务ID
     */
    @Column(columnName = "task_id", columnType = "VARCHAR", columnLength = 64)
    private String taskId;

    /**
     * 菜品id（saas菜品sku）
     */
    @Column(columnName = "kitchen_order_item_id", columnType = "VARCHAR", columnLength = 64)
    private String kitchenOrderItemId;

    /**
     * 菜品数量
     */
    @Column(columnName = "item_num", columnType = "DOUBLE", columnLength = 64)
    private String itemNum;

}
