/*
 * Carries a list of TaskEventDTO entries to KPOS; Lombok's equals and toString consider only this
 * list, not inherited fields.
 */
package com.ralrolia.saas.pos.kitchen.access.kpos.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import java.util.List;
import lombok.Data;

/**
 * Data-change events of the KDS sent to KPOS.
 */
@Data
public class TaskEventListRequest extends BaseRequest {

    private List<com.ralrolia.saas.pos.kitchen.access.kpos.facade.dto.TaskEventDTO> events;
}
