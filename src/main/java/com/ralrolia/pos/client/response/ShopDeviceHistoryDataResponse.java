/*
 * Holds a list of ShopDeviceSubOrderRelationDTO, with equality, hashing and the text form all
 * delegating to that list.
 */
package com.ralrolia.pos.client.response;

import com.ralrolia.pos.client.domain.ShopDeviceSubOrderRelationDTO;

import java.util.List;

/**
 * 历史人工介入数据扫描结果
 *
 */
public class ShopDeviceHistoryDataResponse {

    /**
     * Package-private, so same-package code can assign it directly without the setter.
     */
    List<ShopDeviceSubOrderRelationDTO> relationDTOS;

    public List<ShopDeviceSubOrderRelationDTO> getRelationDTOS() {
        return relationDTOS;
    }

    public void setRelationDTOS(List<ShopDeviceSubOrderRelationDTO> relationDTOS) {
        this.relationDTOS = relationDTOS;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ShopDeviceHistoryDataResponse)) return false;
        final ShopDeviceHistoryDataResponse other = (ShopDeviceHistoryDataResponse) o;
        if (!other.canEqual((Object) this)) return false;
        // Null-safe: both null match. Otherwise List.equals requires equal relations in the same
        // order, so reordered results are unequal.
        final Object this$relationDTOS = this.getRelationDTOS();
        final Object other$relationDTOS = other.getRelationDTOS();
        if (this$relationDTOS == null ? other$relationDTOS != null : !this$relationDTOS.equals(other$relationDTOS))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ShopDeviceHistoryDataResponse;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // A null list gives 1*59+43 = 102 and an empty one 1*59+1 = 60, so "no scan result" and
        // "empty result" hash differently.
        final Object $relationDTOS = this.getRelationDTOS();
        result = result * PRIME + ($relationDTOS == null ? 43 : $relationDTOS.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Each relation prints through its own toString via the list's string form.
        return "ShopDeviceHistoryDataResponse(relationDTOS=" + this.getRelationDTOS() + ")";
    }
}
