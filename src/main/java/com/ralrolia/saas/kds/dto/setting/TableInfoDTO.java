package com.ralrolia.saas.kds.dto.setting;

import java.util.List;

import lombok.Data;

/**
 * <p>
 * 桌台信息 DTO
 * </p>
 */
@Data
public class TableInfoDTO {

    /**
     * 区域列表
     */
    List<TableAreaDTO> tableAreaList;

    /**
     * 桌台列表
     */
    List<TableDTO> tableList;

}
