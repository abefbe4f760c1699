/*
 * A request to save one piece of cart data, named by type and id, with its content, version and
 * flags. Lombok generates all the accessors.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.request.previewOrder;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper makes equals and hashCode also compare the BaseRequest fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)

public class PosCartDataSaveRequest extends BaseRequest {

    private String dataType;

    private String dataId;

    private String dataContent;

    private Long versionNum;


    private Boolean mustRecover;

    private Integer lifeDay;

    private Boolean compressed;

    private Boolean deleted;


}
