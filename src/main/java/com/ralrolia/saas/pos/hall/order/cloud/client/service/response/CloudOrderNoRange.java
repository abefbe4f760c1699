/*
 * A span of sequence numbers from startNum to endNum, tagged with the key for the store-side
 * table-name suffix.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.response;

import lombok.Data;

@Data
public class CloudOrderNoRange {
    /**
     * 起始序号
     */
    private Long startNum;

    /**
     * 结束序号
     */
    private Long endNum;

    /**
     * joinMapping中store端表名结尾Key
     */
    private String sequenceKey;

}
