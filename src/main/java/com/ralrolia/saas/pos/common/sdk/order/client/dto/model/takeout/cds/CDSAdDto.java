/*
 * Holds one advertisement entry as a single mutable image URL, read and written through its getter
 * and setter.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.takeout.cds;

public class CDSAdDto {

    String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
