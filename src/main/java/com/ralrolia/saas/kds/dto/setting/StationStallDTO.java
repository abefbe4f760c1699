/*
 * Holds a record id with a stall id, stall name and sort value on top of BaseBizDTO fields.
 */
package com.ralrolia.saas.kds.dto.setting;

import com.ralrolia.saas.pos.kds.prod.dto.setting.BaseBizDTO;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * toString also prints inherited BaseBizDTO fields.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class StationStallDTO extends BaseBizDTO {

    /**
     * 记录主键
     */
    private Long id;

    /**
     * 档口主键
     */
    private Long stallId;

    /**
     * 档口名称
     */
    private String stallName;

    /**
     * 排序
     */
    private Integer sort;
}
