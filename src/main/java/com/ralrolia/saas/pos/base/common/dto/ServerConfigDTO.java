/*
 * Server configuration wrapper holding one SlsConfigDTO. It starts as a default instance, so
 * getSlsCfg is non-null unless setSlsCfg(null) is called.
 */
package com.ralrolia.saas.pos.base.common.dto;

public class ServerConfigDTO {

    private SlsConfigDTO slsCfg = new SlsConfigDTO();

    public SlsConfigDTO getSlsCfg() {
        return slsCfg;
    }

    public void setSlsCfg(SlsConfigDTO slsCfg) {
        this.slsCfg = slsCfg;
    }

    @Override
    public String toString() {
        return "ServerConfigDTO(" +
                "super=" + super.toString() +
                ", slsCfg=" + getSlsCfg() +
                ")";
    }
}
