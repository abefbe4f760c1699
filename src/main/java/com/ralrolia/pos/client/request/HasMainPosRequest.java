package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.EqualsAndHashCode;
import lombok.Data;

/**
 * 门店是否有主收银
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class HasMainPosRequest extends BaseRequest {
}
