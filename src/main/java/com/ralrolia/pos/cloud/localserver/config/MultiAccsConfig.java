/*
 * Mutable bean with the same shape as AccsConfig, holding one terminal whitelist set that the
 * setter stores as passed.
 */
package com.ralrolia.pos.cloud.localserver.config;

import java.util.Set;

public class MultiAccsConfig {


    /**
     * 终端白名单
     */
    private Set<String> accsLocal;

    public Set<String> getAccsLocal() {
        return accsLocal;
    }

    public void setAccsLocal(Set<String> accsLocal) {
        this.accsLocal = accsLocal;
    }
}
