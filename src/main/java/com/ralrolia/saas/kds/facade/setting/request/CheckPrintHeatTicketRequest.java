/*
 * Field-free request for a heat-ticket print check; all its data comes from BaseRequest.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;

@Data
public class CheckPrintHeatTicketRequest extends BaseRequest {

}
