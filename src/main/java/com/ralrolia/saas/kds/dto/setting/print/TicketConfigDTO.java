/*
 * Holds a ticket's type and its configFlag as plain strings with getters and setters; no value is
 * checked, so either may be null or any text.
 */
package com.ralrolia.saas.kds.dto.setting.print;

public class TicketConfigDTO {

    /**
     * 占位区分小票, 收银、KDS、标签
     */
    private String ticketType;

    /**
     * 出单方式: 不剔除, 剔除口味, 剔除口味做法
     */
    private String configFlag;

    public String getTicketType() {
        return ticketType;
    }

    public String getConfigFlag() {
        return configFlag;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public void setConfigFlag(String configFlag) {
        this.configFlag = configFlag;
    }
}
