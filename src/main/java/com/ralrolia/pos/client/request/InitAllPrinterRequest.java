/*
 * Plain Lombok holder of a maximum id, update time and limit.
 */
package com.ralrolia.pos.client.request;

import lombok.Data;

import java.util.Date;

@Data
public class InitAllPrinterRequest {

    private Long maxId;

    private Date maxUpdateTime;

    private Integer limit;
}
