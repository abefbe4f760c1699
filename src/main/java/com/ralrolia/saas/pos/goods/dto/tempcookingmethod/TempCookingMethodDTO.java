/*
 * Hand-written bean for one temporary cooking method, holding its ids, name, surcharge settings,
 * ticket outlet details, enable flag and timestamps. Every field is a String except the Long
 * surcharge. The accessors store and return values unchanged, and toString lists all thirteen
 * fields in declaration order.
 */
package com.ralrolia.saas.pos.goods.dto.tempcookingmethod;

public class TempCookingMethodDTO {
    /**
     * ID
     */
    private String id;

    /**
     * 做法 ID
     */
    private String propId;

    /**
     * 做法名字
     */
    private String name;

    /**
     * 加价模式：单品加价：SKU；加价单独设置为：ITEM
     */
    private String priceType;

    /**
     * 加价
     */
    private Long addPrice;

    /**
     * 加价单独设置时的具体值：COUNT；FIX
     */
    private String priceMode;

    /**
     * 出票口是否设置：Y；N
     */
    private String ticketOutletFlag;

    /**
     * 出票口 ID
     */
    private String ticketOutletId;

    /**
     * 出票口名字
     */
    private String ticketOutletName;

    /**
     * 出票口状态
     */
    private String ticketOutletState;

    /**
     * 启用标识
     */
    private String enableFlag;

    /**
     * 创建时间
     */
    private String gmtCreate;

    /**
     * 修改时间
     */
    private String gmtModified;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    /**
     * Returns a Long, so an unset surcharge comes back as null rather than zero. Unboxing it into
     * a long without a null check throws NullPointerException.
     */
    public Long getAddPrice() {
        return addPrice;
    }

    /**
     * Stores the value as given, including null or negative amounts; no unit conversion or range
     * check happens here.
     */
    public void setAddPrice(Long addPrice) {
        this.addPrice = addPrice;
    }

    public String getPriceMode() {
        return priceMode;
    }

    public void setPriceMode(String priceMode) {
        this.priceMode = priceMode;
    }

    /**
     * The flag is stored apart from the outlet id, name and state. Nothing here keeps them
     * consistent, so a flag of N can sit alongside a filled outlet id.
     */
    public String getTicketOutletFlag() {
        return ticketOutletFlag;
    }

    public void setTicketOutletFlag(String ticketOutletFlag) {
        this.ticketOutletFlag = ticketOutletFlag;
    }

    public String getTicketOutletId() {
        return ticketOutletId;
    }

    public void setTicketOutletId(String ticketOutletId) {
        this.ticketOutletId = ticketOutletId;
    }

    public String getTicketOutletName() {
        return ticketOutletName;
    }

    public void setTicketOutletName(String ticketOutletName) {
        this.ticketOutletName = ticketOutletName;
    }

    public String getTicketOutletState() {
        return ticketOutletState;
    }

    public void setTicketOutletState(String ticketOutletState) {
        this.ticketOutletState = ticketOutletState;
    }

    /**
     * Both timestamps are kept as plain strings; any parsing or formatting is left to whoever
     * fills or reads the bean.
     */
    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setPropId(String propId) {
        this.propId = propId;
    }

    public String getPropId() {
        return propId;
    }

    public void setEnableFlag(String enableFlag) {
        this.enableFlag = enableFlag;
    }

    public String getEnableFlag() {
        return enableFlag;
    }

    @Override
    public String toString() {
        // Builds the text through each getter rather than from the fields directly, so a subclass
        // that overrides a getter changes the output. Null fields print as "null" through string
        // concatenation.
        return "TempCookingMethodDTO(id=" + this.getId() + ", propId=" + this.getPropId() + ", name=" + this.getName() + ", priceType=" + this.getPriceType() + ", addPrice=" + this.getAddPrice() + ", priceMode=" + this.getPriceMode() + ", ticketOutletFlag=" + this.getTicketOutletFlag() + ", ticketOutletId=" + this.getTicketOutletId() + ", ticketOutletName=" + this.getTicketOutletName() + ", ticketOutletState=" + this.getTicketOutletState() + ", enableFlag=" + this.getEnableFlag() + ", gmtCreate=" + this.getGmtCreate() + ", gmtModified=" + this.getGmtModified() + ")";
    }
}
