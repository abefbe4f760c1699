/*
 * Holds the criteria for search tips at a station, narrowed by stalls, page filter, unmake type,
 * refund type and view type. Lombok's @Data builds getters, setters, equals, hashCode and toString
 * from these fields.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.base.enums.PageFilterTypeEnum;
import com.ralrolia.saas.kds.base.enums.RefundTypeEnum;
import com.ralrolia.saas.kds.base.enums.UnMakeTypeEnum;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.prod.common.enums.station.ViewTypeEnum;
import lombok.Data;

import java.util.List;

@Data
public class QuerySearchTipModel extends BaseModel {

    private Long stationId;

    private List<Long> stallIds;

    private PageFilterTypeEnum type;

    private UnMakeTypeEnum unMakeType;

    private RefundTypeEnum refundType;

    private ViewTypeEnum viewType;

    /**
     * This flag is boxed, so although it starts false, a setter can make it null.
     */
    private Boolean containUnMake = Boolean.FALSE;

}
