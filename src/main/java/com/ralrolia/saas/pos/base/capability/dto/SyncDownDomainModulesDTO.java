/*
 * Pairs one SyncDownDomainEnum value with a set of module names; being a Set, a module name
 * appears at most once per domain, and both fields are null until set.
 */
package com.ralrolia.saas.pos.base.capability.dto;

import com.ralrolia.saas.pos.base.capability.enums.SyncDownDomainEnum;
import lombok.ToString;

import java.util.Set;

@ToString(callSuper = true)
public class SyncDownDomainModulesDTO {
    /**
     * 域
     */
    private SyncDownDomainEnum domainEnum;
    /**
     * 业务模块
     */
    private Set<String> modules;

    public SyncDownDomainEnum getDomainEnum() {
        return domainEnum;
    }

    public Set<String> getModules() {
        return modules;
    }

    public void setDomainEnum(SyncDownDomainEnum domainEnum) {
        this.domainEnum = domainEnum;
    }

    public void setModules(Set<String> modules) {
        this.modules = modules;
    }
}
