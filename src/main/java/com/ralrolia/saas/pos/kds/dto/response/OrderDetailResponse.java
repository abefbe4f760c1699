/*
 * Response that splits CabinetPostResponse entries into two lists, delivered and unDelivery, each
 * null until set.
 */
package com.ralrolia.saas.pos.kds.dto.response;

import java.util.List;

public class OrderDetailResponse {

    private List<CabinetPostResponse> delivered;

    /**
     * The name follows a different pattern from delivered, and the getter and setter keep
     * unDelivery as the property name.
     */
    private List<CabinetPostResponse> unDelivery;

    public List<CabinetPostResponse> getDelivered() {
        return delivered;
    }

    public void setDelivered(List<CabinetPostResponse> delivered) {
        this.delivered = delivered;
    }

    public List<CabinetPostResponse> getUnDelivery() {
        return unDelivery;
    }

    public void setUnDelivery(List<CabinetPostResponse> unDelivery) {
        this.unDelivery = unDelivery;
    }
}
