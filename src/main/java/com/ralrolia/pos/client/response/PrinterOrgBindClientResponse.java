/*
 * A plain mutable holder for a printer binding reply: bindFlg, printer and shop ids, kryShopId,
 * and the main POS address, gateway, netmask and state, each with a getter and setter. It
 * overrides neither equals, hashCode nor toString, so instances compare by identity and print as
 * class name plus identity hash.
 */
package com.ralrolia.pos.client.response;

public class PrinterOrgBindClientResponse {

    /**
     * Kept as a String rather than a boolean; nothing here checks its value, so callers decide
     * which strings they accept.
     */
    private String bindFlg;
    private String printerId;
    private String shopId;

    /**
     * The network settings are stored as raw strings with no format checking of addresses or
     * masks.
     */
    private String mainPosIp;
    private String mainPosGateway;
    private String mainPosNetmask;
    private String kryShopId;
    private String mainPosState;

    public String getBindFlg() {
        return bindFlg;
    }

    public void setBindFlg(String bindFlg) {
        this.bindFlg = bindFlg;
    }

    public String getPrinterId() {
        return printerId;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getMainPosIp() {
        return mainPosIp;
    }

    public void setMainPosIp(String mainPosIp) {
        this.mainPosIp = mainPosIp;
    }

    public String getMainPosGateway() {
        return mainPosGateway;
    }

    public void setMainPosGateway(String mainPosGateway) {
        this.mainPosGateway = mainPosGateway;
    }

    public String getMainPosNetmask() {
        return mainPosNetmask;
    }

    public void setMainPosNetmask(String mainPosNetmask) {
        this.mainPosNetmask = mainPosNetmask;
    }

    public String getKryShopId() {
        return kryShopId;
    }

    public void setKryShopId(String kryShopId) {
        this.kryShopId = kryShopId;
    }

    public String getMainPosState() {
        return mainPosState;
    }

    public void setMainPosState(String mainPosState) {
        this.mainPosState = mainPosState;
    }
}
