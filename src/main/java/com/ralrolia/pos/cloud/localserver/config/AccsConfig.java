/*
 * Mutable bean holding one set of terminal whitelist strings, read and replaced whole; the setter
 * stores the passed set itself.
 */
package com.ralrolia.pos.cloud.localserver.config;

import java.util.Set;

public class AccsConfig {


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
