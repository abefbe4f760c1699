/*
 * Wraps the list of SyncDownModulesModel entries; the setter stores and the getter returns the
 * same list reference, so outside edits show through here.
 */
package com.ralrolia.saas.pos.base.capability.client.model.sub;

import lombok.ToString;

import java.util.List;

@ToString(callSuper = true)
public class SyncDownRateModel {

    private List<SyncDownModulesModel> rateModules;

    public List<SyncDownModulesModel> getRateModules() {
        return rateModules;
    }

    public void setRateModules(List<SyncDownModulesModel> rateModules) {
        this.rateModules = rateModules;
    }
}
