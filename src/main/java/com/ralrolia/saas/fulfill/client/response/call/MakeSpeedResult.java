/*
 * Response carrying make-speed statistics; its boxed fields may be null when unset.
 */
package com.ralrolia.saas.fulfill.client.response.call;

import lombok.Data;

@Data
public class MakeSpeedResult {

    private Integer orderCount;

    private Integer makeCount;

    private Long estimateMakeTime;

    private String dishUnit;
}
