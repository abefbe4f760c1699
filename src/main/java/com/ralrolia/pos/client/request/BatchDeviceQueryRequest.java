/*
 * Holds two lists of Long shop ids for a batch device query.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * BaseRequest fields are left out of equals and hashCode but are still printed by toString.
 */
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@Data
public class BatchDeviceQueryRequest extends BaseRequest {
    private List<Long> outShopIds;
    private List<Long> shopIds;
}
