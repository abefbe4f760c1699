/*
 * BaseRequest subtype declaring no fields of its own.
 */
package com.ralrolia.saas.fulfill.client.request.call;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

@Data
public class QueryVerifyCodePickRequest extends BaseRequest {
}
