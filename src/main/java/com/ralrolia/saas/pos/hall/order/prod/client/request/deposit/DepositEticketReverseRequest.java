/*
 * Adds one value to the base deposit e-ticket request for a reversal: the cloud number of a new
 * order. It is held as a String that this class does not validate.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.deposit;

public class DepositEticketReverseRequest extends BaseLsDepositEticketRequest{

    /**
     * 新订单，参与绑定储值券
     */
    private String newOrderCloudNo;

    public String getNewOrderCloudNo() {
        return newOrderCloudNo;
    }

    public void setNewOrderCloudNo(String newOrderCloudNo) {
        this.newOrderCloudNo = newOrderCloudNo;
    }

}
