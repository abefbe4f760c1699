/*
 * Adds a list of host strings to the shop ops request for the ping call; the list is stored as
 * given.
 */
package com.ralrolia.saas.kposops.client.ops.request;

import java.util.List;

public class KposShopOpsPingHostRequest extends KposShopOpsRequest {
    private static final long serialVersionUID = 1L;
    private List<String> pingHosts;

    public List<String> getPingHosts() {
        return pingHosts;
    }

    public void setPingHosts(List<String> pingHosts) {
        this.pingHosts = pingHosts;
    }
}
