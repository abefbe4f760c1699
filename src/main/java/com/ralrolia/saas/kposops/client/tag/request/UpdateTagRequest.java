/*
 * A tag-update request that carries only what IotBaseRequest already holds.
 */
package com.ralrolia.saas.kposops.client.tag.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import lombok.Data;

@Data
public class UpdateTagRequest extends IotBaseRequest {


}
