/*
 * Records a point pre-decrease on an account, with its change value, status and business
 * references. Lombok @Data generates the accessors.
 */
package com.ralrolia.pos.promoprod.client.response.point;

import java.util.Map;

import lombok.Data;

@Data
public class PointPreDecreaseDTO {

    private String accountId;

    private String  preDecreaseId;

    private Long changeValue;

    private String status;

    private String bizId;

    private String flowId;

    private String bizChannel;

    private String bizSecondChannel;

    private String optShopId;

    private Map<String,String> extMap;
}
