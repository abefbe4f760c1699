/*
 * Bean pairing an Integer interval with a set of module names, used as the entries of
 * SyncDownRateModel; Lombok's toString with callSuper also includes Object's own toString output.
 */
package com.ralrolia.saas.pos.base.capability.client.model.sub;

import lombok.ToString;

import java.util.Set;

@ToString(callSuper = true)
public class SyncDownModulesModel{

    private Integer interval;

    private Set<String> modules;

    public Integer getInterval() {
        return interval;
    }

    public Set<String> getModules() {
        return modules;
    }

    public void setInterval(Integer interval) {
        this.interval = interval;
    }

    public void setModules(Set<String> modules) {
        this.modules = modules;
    }
}
