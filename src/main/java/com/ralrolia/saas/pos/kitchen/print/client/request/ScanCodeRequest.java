package com.ralrolia.saas.pos.kitchen.print.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * A scanned code.
 */
public class ScanCodeRequest extends BaseRequest {
}
