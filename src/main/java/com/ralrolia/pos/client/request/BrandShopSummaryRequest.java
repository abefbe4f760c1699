package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.EqualsAndHashCode;
import lombok.Data;

/**
 * 品牌门店设备汇总查询
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BrandShopSummaryRequest extends BaseRequest {
}
