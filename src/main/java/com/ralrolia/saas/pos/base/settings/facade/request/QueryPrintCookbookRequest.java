/*
 * Print cookbook query flags; as primitives they cannot be null, and they default to combo
 * filtering off and the other three on.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

@Data
public class QueryPrintCookbookRequest extends BaseRequest {
    private boolean filterCombo = false;
    private boolean showSubContent = true;
    private boolean filterNoSingleOrder = true;
    private boolean filterSideDish = true;
}
