/*
 * Response wrapper that holds a list of AppResGroupDTO in data. Lombok generates the accessors, a
 * builder() entry point and a toString that includes Object's text.
 */
package com.ralrolia.saas.kposops.client.monitor.respond;

import com.ralrolia.saas.kposops.client.monitor.dto.AppResGroupDTO;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@Getter
@Setter
@ToString(callSuper = true)
@SuperBuilder
public class AppResGroupRespond {

    private List<AppResGroupDTO> data;
}
