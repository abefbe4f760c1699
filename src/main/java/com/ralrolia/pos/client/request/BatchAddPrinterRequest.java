/*
 * Declares no fields; it carries only what IotBaseRequest defines.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

public class BatchAddPrinterRequest extends IotBaseRequest {

}
