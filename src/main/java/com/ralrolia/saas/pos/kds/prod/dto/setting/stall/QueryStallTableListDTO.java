/*
 * Holds a list of AreaDTO entries; no default, so it may be null.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.stall;

import java.util.List;
import lombok.Data;

/**
 * Areas of the shop with their tables, for binding tables to a stall.
 */
@Data
public class QueryStallTableListDTO {

    private List<AreaDTO> areaList;
}
