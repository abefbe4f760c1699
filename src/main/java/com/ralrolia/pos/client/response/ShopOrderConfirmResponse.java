/*
 * Response holding a Lombok-generated, mutable list of shop order DTOs.
 */
package com.ralrolia.pos.client.response;

import com.ralrolia.pos.client.domain.ShopOrderDTO;
import lombok.Data;

import java.util.List;

@Data
public class ShopOrderConfirmResponse {

    private List<ShopOrderDTO> shopOrderDTOS;
}
