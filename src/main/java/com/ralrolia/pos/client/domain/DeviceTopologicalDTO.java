/*
 * Plain data holder grouping one device with its location, address, connection status and lists of
 * apps, processes and printers.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

@Data
@ToString
@EqualsAndHashCode
@NoArgsConstructor
public class DeviceTopologicalDTO {
    private DeviceDTO deviceDTO;
    
    private String location;
    
    private String address;
    
    private String connectStatus;
    
    /**
     * Lombok equals compares these lists element by element in order.
     */
    private List<AppInfoDTO> appList;
    
    private List<ProcessInfoDTO> processList;
    
    private List<PrinterInfoDTO> printerList;
}
