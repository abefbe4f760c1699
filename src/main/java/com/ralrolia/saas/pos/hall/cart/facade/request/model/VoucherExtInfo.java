/*
 * Carries extra attributes of a voucher, such as the gift flag, stock figures, gift goods ids,
 * name and URL, usage condition, state, per-user limit and shop coverage. Every field is a String
 * with a plain getter and setter, so values stay exactly as received, and any numeric or boolean
 * meaning must be parsed by the reader. Nothing is validated, and unset fields are null.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.model;

public class VoucherExtInfo {

    private String giftFlag;

    private String terminal;

    /**
     * A stock figure kept as text. Compare it as a number only after parsing, because string order
     * differs: "10" sorts before "9".
     */
    private String inventory;

    private String giftPoint;

    private String todayAvailable;

    /**
     * Together with giftGoodsDishId, this identifies the gift goods. Both are independent strings,
     * and nothing keeps them consistent.
     */
    private String giftGoodsSkuId;

    private String giftGoodsDishId;

    private String useCondition;

    private String giftGoodsName;

    private String state;

    /**
     * Per-user limit as text, null when unset.
     */
    private String userLimit;

    private String giftGoodsUrl;

    /**
     * Reserved stock, stored separately from inventory. No relation between the two is enforced
     * here.
     */
    private String reservedInventory;

    private String shopCoverage;

    public String getGiftFlag() {
        return giftFlag;
    }

    public void setGiftFlag(String giftFlag) {
        this.giftFlag = giftFlag;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public String getGiftPoint() {
        return giftPoint;
    }

    public void setGiftPoint(String giftPoint) {
        this.giftPoint = giftPoint;
    }

    public String getTodayAvailable() {
        return todayAvailable;
    }

    public void setTodayAvailable(String todayAvailable) {
        this.todayAvailable = todayAvailable;
    }

    public String getGiftGoodsSkuId() {
        return giftGoodsSkuId;
    }

    public void setGiftGoodsSkuId(String giftGoodsSkuId) {
        this.giftGoodsSkuId = giftGoodsSkuId;
    }

    public String getGiftGoodsDishId() {
        return giftGoodsDishId;
    }

    public void setGiftGoodsDishId(String giftGoodsDishId) {
        this.giftGoodsDishId = giftGoodsDishId;
    }

    public String getUseCondition() {
        return useCondition;
    }

    public void setUseCondition(String useCondition) {
        this.useCondition = useCondition;
    }

    public String getGiftGoodsName() {
        return giftGoodsName;
    }

    public void setGiftGoodsName(String giftGoodsName) {
        this.giftGoodsName = giftGoodsName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getUserLimit() {
        return userLimit;
    }

    public void setUserLimit(String userLimit) {
        this.userLimit = userLimit;
    }

    public String getGiftGoodsUrl() {
        return giftGoodsUrl;
    }

    public void setGiftGoodsUrl(String giftGoodsUrl) {
        this.giftGoodsUrl = giftGoodsUrl;
    }

    public String getReservedInventory() {
        return reservedInventory;
    }

    public void setReservedInventory(String reservedInventory) {
        this.reservedInventory = reservedInventory;
    }

    public String getShopCoverage() {
        return shopCoverage;
    }

    public void setShopCoverage(String shopCoverage) {
        this.shopCoverage = shopCoverage;
    }
}
