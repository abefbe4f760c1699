/*
 * Shop-tag query request whose generated equals, hashCode and toString include the inherited
 * IotBaseRequest fields.
 */
package com.ralrolia.saas.kposops.client.tag.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class QueryShopTagRequest extends IotBaseRequest {
}
