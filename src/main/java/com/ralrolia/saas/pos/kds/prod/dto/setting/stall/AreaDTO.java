/*
 * Holds one area and its tables as a mutable bean whose accessors and toString are generated by
 * Lombok.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.stall;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class AreaDTO {

    private String areaId;

    private String areaName;

    private Integer totalTableSize;

    /**
     * Both table counts are stored as given, and nothing here derives them from tableList.
     */
    private Integer selectedTableSize;

    private List<TableDTO> tableList;
}
