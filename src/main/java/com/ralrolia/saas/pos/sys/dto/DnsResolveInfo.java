/*
 * Mutable bean recording a host, its resolved address strings, a fromHttpDns flag and a timestamp.
 */
package com.ralrolia.saas.pos.sys.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString(callSuper = true)
public class DnsResolveInfo {

    private String host;

    private Boolean fromHttpDns;

    private List<String> hostAddresses;

    private Long timeStamp;

}
