/*
 * Plain data holder tying a business number to a sub-order, contract product code, term and first
 * active time, with Lombok-generated accessors and equality.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.Date;

@Data
@ToString
@EqualsAndHashCode
@NoArgsConstructor
public class DeviceSubOrderRelationDTO {
    private String bizNo;

    private String subOrderNumber;

    private String contractProductCode;
    
    private String term;
    
    private Date firstActiveTime;
}
