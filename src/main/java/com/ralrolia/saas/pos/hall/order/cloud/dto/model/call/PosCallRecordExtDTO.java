/*
 * Adds order, call-count, last-call-time and call-source fields to CallBaseDTO, with Lombok
 * accessors.
 */
package com.ralrolia.saas.pos.hall.order.cloud.dto.model.call;

import com.ralrolia.saas.pos.hall.order.cloud.dto.model.CallBaseDTO;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
public class PosCallRecordExtDTO extends CallBaseDTO {

    private String orderId;

    /**
     * The field is boxed, so it may be null. Lombok skips generating getCallCount because the
     * class defines that method itself.
     */
    private Integer callCount;

    private Date lastCallTime;

    private String callSource;

    /**
     * 返回基本类型的叫号次数
     */
    public int getCallCount() {
        // A null callCount is read as 0.
        return callCount == null ? 0 : callCount;
    }
}
