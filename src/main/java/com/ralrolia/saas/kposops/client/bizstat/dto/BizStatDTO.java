/*
 * Adds an optSource value and its description to a statistics row, so the figures for one key
 * combination can be tied to an optSource. BizStatOptSourceDTO extends this class and holds a list
 * of these rows.
 */
package com.ralrolia.saas.kposops.client.bizstat.dto;

public class BizStatDTO extends BizStatBaseDTO {
    private String optSource;
    private String optSourceDesc;

    public String getOptSource() {
        return optSource;
    }

    public String getOptSourceDesc() {
        return optSourceDesc;
    }

    public void setOptSource(String optSource) {
        this.optSource = optSource;
    }

    public void setOptSourceDesc(String optSourceDesc) {
        this.optSourceDesc = optSourceDesc;
    }

    @Override
    public String toString() {
        return "BizStatDTO(super=" + super.toString() + ", optSource=" + this.getOptSource() + ", optSourceDesc=" + this.getOptSourceDesc() + ")";
    }
}
