/*
 * Wraps a list of order reason types; Lombok generates both the getter and the setter for it.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.base.settings.dto.setting.possetting.OrderReasonTypeDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class OrderReasonRequest extends BaseRequest {

    /**
     * Declared without an access modifier, so classes in the same package can reach it directly,
     * bypassing the accessors.
     */
    List<OrderReasonTypeDTO> reasonList;
}
