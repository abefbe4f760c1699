/*
 * Request payload that carries one KposPrintTaskModel on top of the fields inherited from
 * BaseRequest.
 */
package com.ralrolia.saas.kds.service.printer.request;

import com.ralrolia.saas.kds.model.printer.KposPrintTaskModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import lombok.Data;

@Data
public class KposPrintRequest extends BaseRequest {

    private KposPrintTaskModel kposPrintTaskModel;
}
