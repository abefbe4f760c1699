/*
 * Request naming the single print record to preview.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PreviewRequest extends BaseRequest {

    /**
     * Record number, the same field that PrintDataRequest carries.
     */
    private String recordNo;
}
