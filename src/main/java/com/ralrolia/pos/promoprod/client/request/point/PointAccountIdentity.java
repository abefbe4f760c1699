/*
 * Lombok data holder naming a point account by brand, card, customer and scene code, embedded in
 * each point request.
 */
package com.ralrolia.pos.promoprod.client.request.point;

import lombok.Data;

@Data
public class PointAccountIdentity {
    /**
     * 品牌ID
     */
    private String brandId;
    /**
     * 卡ID
     */
    private String cardId;
    /**
     * 客户ID
     */
    private String customerId;

    private String sceneCode;
}
