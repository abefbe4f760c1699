/*
 * Groups option lists for sources, statuses, receipts, printers and tickets, where each list holds
 * TaskTypeAttr key-value pairs.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.task;

import com.ralrolia.saas.pos.kitchen.print.dto.BaseDTO;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class PrintTaskTypeDTO extends BaseDTO {

    private List<TaskTypeAttr> sourceList;

    private List<TaskTypeAttr> statusList;

    private List<TaskTypeAttr> receiptList;

    private List<TaskTypeAttr> printList;

    private List<TaskTypeAttr> ticketList;

    @Getter
    @Setter
    public static class TaskTypeAttr {

        private String attrKey;

        private String attrVal;
    }
}
