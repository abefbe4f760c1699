/*
 * Carries a print channel and its two printing settings as unchecked text fields, exposed through
 * getters and setters.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.printer;

/**
 * PosKDS服务-->打印渠道信息 DTO
 */
public class PrintChannelDTO {

    /**
     * 渠道类型
     */
    private String channel;

    /**
     * kpos是否允许打印(Y:可打印, N: 不可以打印)
     */
    private String kposAllowPrint;

    /**
     * 门店是否配置了KDS打印
     */
    private String haveKdsPrintConfig;


    public String getChannel() {
        return this.channel;
    }

    public String getKposAllowPrint() {
        return this.kposAllowPrint;
    }

    public String getHaveKdsPrintConfig() {
        return this.haveKdsPrintConfig;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Accepts any text; the Y and N values named on the field are not enforced here.
     */
    public void setKposAllowPrint(String kposAllowPrint) {
        this.kposAllowPrint = kposAllowPrint;
    }

    public void setHaveKdsPrintConfig(String haveKdsPrintConfig) {
        this.haveKdsPrintConfig = haveKdsPrintConfig;
    }

    /**
     * Starts with Object's toString, which is the class name and identity hash code, so two
     * instances with equal fields still print differently.
     */
    public String toString() {
        return "PrintChannelDTO(super=" + super.toString() + ", channel=" + this.getChannel() + ", kposAllowPrint=" + this.getKposAllowPrint() + ", haveKdsPrintConfig=" + this.getHaveKdsPrintConfig() + ")";
    }


}
