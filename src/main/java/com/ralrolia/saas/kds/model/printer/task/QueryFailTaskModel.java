/*
 * Holds the inputs for a failed-print-task query, adding paging and channel filters to the
 * inherited BaseModel fields.
 */
package com.ralrolia.saas.kds.model.printer.task;

import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @Description: 查询失败log
 */

@Getter
@Setter
@ToString(callSuper = true)
public class QueryFailTaskModel extends BaseModel {


    private String lastTaskId;

    private Integer pageSize;

    private PrintChannelEnum printChannel;

    /**
     * Primitive boolean, so false unless set.
     */
    private boolean clientAllowKposPrint;

}
