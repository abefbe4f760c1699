/*
 * Lists the request paths of invoice endpoints, each with a description, read through getPath.
 * There is no lookup method, so callers use the constants directly; PRE_CODE's path sits outside
 * the /api/invoice prefix that the other four share.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.invoice;

public enum InvoiceOTDomainPathEnum {

    PRODUCT_INTRO(
            "/api/invoice/productIntro", "获取电子发票服务市场购买链接"),
    PRE_CODE(
            "/precode" ,"离线模式URL"
    ),
    APPLY(
            "/api/invoice/apply", "发票开具通知接口"
    ),
    REVERSE(
            "/api/invoice/revoke", "发票作废/冲红接口/纸质发票取消标记" ),
    QUERY(
            "/api/invoice/pos/query", "查询发票详情"
    ),

    ;

    private String path;
    private String desc;

    InvoiceOTDomainPathEnum(String path, String desc) {
        this.path = path;
        this.desc = desc;
    }

    public String getPath() {
        return path;
    }

    public String getDesc() {
        return desc;
    }
}
