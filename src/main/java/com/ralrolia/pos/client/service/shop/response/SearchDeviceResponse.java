/*
 * Response holding a list of WorkOrderDeviceDTO entries, with accessors generated by Lombok @Data.
 */
package com.ralrolia.pos.client.service.shop.response;

import com.ralrolia.pos.client.service.shop.dto.WorkOrderDeviceDTO;

import java.util.List;

import lombok.Data;

@Data
public class SearchDeviceResponse {

    private List<WorkOrderDeviceDTO> deviceList;
}
