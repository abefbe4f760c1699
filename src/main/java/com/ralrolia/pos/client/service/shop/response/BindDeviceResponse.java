/*
 * Response holding a list of BindDeviceDTO entries, with accessors generated by Lombok @Data.
 */
package com.ralrolia.pos.client.service.shop.response;

import com.ralrolia.pos.client.service.shop.dto.BindDeviceDTO;

import java.util.List;

import lombok.Data;

@Data
public class BindDeviceResponse {

    private List<BindDeviceDTO> bindDeviceList;
}
