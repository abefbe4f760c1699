/*
 * Holds area query parameters; Lombok @Data generates accessors, and toString includes
 * BaseRequest's fields.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.ToString;

import java.util.List;

@Data
@ToString(callSuper = true)
public class AreaQueryRequest extends BaseRequest {
    @Deprecated
    private Integer floor;

    private List<String> areaIds; //优先使用areaIds查询
}
