/*
 * A Lombok @Data bean for one lane: id, display name and sort value.
 */
package com.ralrolia.saas.kds.model.fulfill;

import lombok.Data;

@Data
public class LaneModel {

    private String laneId;

    /**
     * 显示字段
     */
    private String laneName;

    /**
     * 排序
     */
    private Integer sort;

}
