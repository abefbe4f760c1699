/*
 * Adds bean-validated paging to the inherited device search criteria, so both page and pageSize
 * must be present and in range before a search runs.
 */
package com.ralrolia.pos.client.request;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class DeviceSearchRequest extends DeviceSearchBaseRequest {

    @NotNull
    @Max(value = 5000, message = "page must be less than 5000")
    @Min(value = 1, message = "page must be greater than 0")
    private Integer page;

    /**
     * Accepts 1 to 500 inclusive.
     */
    @NotNull
    @Max(value = 500, message = "pageSize must be less than 500")
    @Min(value = 1, message = "pageSize must be greater than 0")
    private Integer pageSize;
}
