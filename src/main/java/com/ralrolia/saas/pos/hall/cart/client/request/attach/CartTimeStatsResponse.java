/*
 * Lombok @Data response holding the table time-fee entries and the time of the next fee-tier
 * change.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.attach;

import com.ralrolia.saas.pos.hall.cart.client.request.dto.attache.TableTimeStatsTimeFeeDTO;

import lombok.Data;

import java.util.List;

@Data
public class CartTimeStatsResponse {

    private List<TableTimeStatsTimeFeeDTO> timeFeeList;

    // 时间下一个阶梯金额毫秒值
    private Long amountNextChangeTime;
}
