/*
 * Holds only what BaseRequest holds; callSuper makes generated equals and toString cover that
 * state.
 */
package com.ralrolia.pos.promoprod.client.request.asset;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class AssetVerifyReq extends BaseRequest {
}
