/*
 * Null-guarded wrapper around OrderLockTableDTO.clone(): a null argument yields null, and
 * otherwise whatever clone() returns is passed back unchanged.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.utils;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.OrderLockTableDTO;

/**
 * 包房相关工具类
 *
 **/
public class OrderTableUtils {

    public static OrderLockTableDTO copyOrderLockTableDTO(OrderLockTableDTO lockTableDTO) {
        if (lockTableDTO == null) {
            return null;
        }
        return lockTableDTO.clone();
    }
}
