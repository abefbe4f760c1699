/*
 * Links one ticket outlet, by id and name, to the goods ids routed to it. The ids are kept in
 * three separate lists: in-store goods and two online-channel goods lists. Getters return the
 * stored lists themselves and setters keep the caller's list, so edits made through either side
 * change this object.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import java.util.List;

/**
 * @ClassName: GoodsTicketOutletDTO
 **/
public class GoodsTicketOutletDTO {

    //出餐口id
    private String ticketOutletId;

    //出餐口名称
    private String ticketOutletName;

    //关联商品
    private List<String> goodsList;

    //关联线上饿了么商品
    private List<String> goodsListEle;

    //关联线上美团商品
    private List<String> goodsListMeituan;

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

    /**
     * Each list stays null until its setter is called, since no field is initialized.
     */
    public List<String> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<String> goodsList) {
        this.goodsList = goodsList;
    }

    public List<String> getGoodsListEle() {
        return goodsListEle;
    }

    public void setGoodsListEle(List<String> goodsListEle) {
        this.goodsListEle = goodsListEle;
    }

    public List<String> getGoodsListMeituan() {
        return goodsListMeituan;
    }

    public void setGoodsListMeituan(List<String> goodsListMeituan) {
        this.goodsListMeituan = goodsListMeituan;
    }
}
