/*
 * canCancel is a primitive boolean that defaults to false, and Lombok names its getter
 * isCanCancel.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

@Data
public class ShopOrderDTO {

    private String subDeliveryNo;

    private String sceneCode;

    private String status;

    private boolean canCancel;
}
