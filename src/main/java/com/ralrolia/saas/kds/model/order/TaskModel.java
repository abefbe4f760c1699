/*
 * Task data whose own two fields, the linked order items and task details, are left out of
 * fastjson output, so its JSON holds only inherited fields.
 */
package com.ralrolia.saas.kds.model.order;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class TaskModel extends BaseModel {

    @JSONField(serialize = false)
    private List<OrderItemModel> orderItemModels;

    @JSONField(serialize = false)
    private List<TaskDetailModel> taskDetailModels;
}
