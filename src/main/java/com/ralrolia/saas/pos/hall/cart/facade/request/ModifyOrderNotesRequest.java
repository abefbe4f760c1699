/*
 * Request carrying a list of order-level note strings, on top of the base cart request fields.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class ModifyOrderNotesRequest extends CartBaseRequest {

    /**
     * Only this field in the class carries the project's OpenField marker.
     */
    @OpenField
    private List<String> orderNoteList;

}
