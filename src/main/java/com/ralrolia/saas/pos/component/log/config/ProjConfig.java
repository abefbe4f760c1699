/*
 * Holds the SLS project, logstore, endpoint and credential strings for one appender type, and
 * SlsLogProducer builds its producer and each send target from them.
 */
package com.ralrolia.saas.pos.component.log.config;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ProjConfig {
    private String logStore;
    private String project;
    private String endPoint;
    private String ak;
    private String aks;

    /**
     * Copies the fields one by one. The copy is a separate object, so setters called on it leave
     * this instance unchanged.
     */
    public ProjConfig copy() {
        ProjConfig projConfig = new ProjConfig();
        projConfig.setLogStore(this.logStore);
        projConfig.setProject(this.project);
        projConfig.setEndPoint(this.endPoint);
        projConfig.setAk(this.ak);
        projConfig.setAks(this.aks);
        return projConfig;
    }
}
