package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.EqualsAndHashCode;
import lombok.Data;

/**
 * KDS2信息查询
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class QueryKDS2InfoRequest extends BaseRequest {
}
