/*
 * Wraps the list of SubOrderDTO split entries to check, with Lombok-generated accessors.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.domain.SubOrderDTO;

import java.util.List;

import lombok.Data;

@Data
public class CheckSubOrderRequest {

    /**
     * 拆分信息
     */
    private List<SubOrderDTO> assignList;
}
