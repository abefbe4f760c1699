/*
 * Groups a list of WorkModeInfoDTO entries under one orderId and orderItemId.
 */
package com.ralrolia.saas.fulfill.client.model.order;

import java.util.List;
import lombok.Data;

/**
 * Work-mode progress of one order item: per work mode the finished count and time.
 */
@Data
public class WorkModeDTO {

    private String orderId;

    private String orderItemId;

    /**
     * Null until set; nothing initialises it.
     */
    private List<WorkModeInfoDTO> workModeInfos;
}
