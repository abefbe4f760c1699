/*
 * Extends BizAggDTO with a list of BizAggGroupDTO groups; Lombok's toString also prints inherited
 * fields.
 */
package com.ralrolia.saas.kposops.client.biz.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 按照时间分组的aggDTO
 *
 */
@Getter
@Setter
@ToString(callSuper = true)
public class TimeSplitBizAggDTO extends BizAggDTO{

    private List<BizAggGroupDTO> list;

}
