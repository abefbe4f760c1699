/*
 * Request body carrying a list of KdsDataGuardItemDTO entries.
 */
package com.ralrolia.saas.pos.kds.dto.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.dto.KdsDataGuardItemDTO;
import lombok.Data;

import java.util.List;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString here.
 */
@Data
public class DataGuardRequest extends BaseRequest {
    List<KdsDataGuardItemDTO> kdsGuardItems;
}
