/*
 * Describes one extra attribute of an order line, with every value, including the count, held as a
 * string.
 */
package com.ralrolia.saas.fulfill.client.model.call;

import lombok.Data;

@Data
public class OrderCallItemPropDTO {
    private String propId;      // 属性id
    private String propName;    // 属性名称
    private String propNum;     // 属性数量
    private String unitName;    // 单位名称
}
