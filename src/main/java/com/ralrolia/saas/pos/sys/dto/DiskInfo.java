/*
 * Mutable bean for one disk partition's capacity figures: total, free, usable and used, each a
 * nullable Long.
 */
package com.ralrolia.saas.pos.sys.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class DiskInfo {
    /**
     * 磁盘分区
     */
    private String path;

    /**
     * 总容量
     */
    private Long total;

    /**
     * 剩余容量
     */
    private Long free;

    /**
     * 可用容量
     */
    private Long usable;

    /**
     * 已用容量
     */
    private Long used;
}
