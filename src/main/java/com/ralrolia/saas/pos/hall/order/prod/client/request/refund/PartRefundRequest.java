/*
 * Describes a partial refund of one order. It carries the reasons, the returned dish as one
 * ReturnDishRequest, and returned specs as a list of the same type. Returned attached fees come as
 * a ReturnAttachFeeRequest, grouped per order. A consult flag starts at YesOrNoEnum.Y's code.
 * Apart from that default, the class only has accessors and a toString that lists every field and
 * then the inherited ones.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.refund;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.base.YesOrNoEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.OrderReasonDto;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.ReturnDishRequest;

import java.util.List;

public class PartRefundRequest extends BaseRequest {
    private String orderId;

    // 理由列表
    private List<OrderReasonDto> reasons;

    // 退品
    private ReturnDishRequest returnDishRequest;

    // 退规格
    private List<ReturnDishRequest> returnAddSpiceList;

    // 退加收
    private ReturnAttachFeeRequest returnAttachFeeRequest;

    /**
     * The flag is set when the object is created, so a request that never calls setConsultFlag
     * still carries the Y code, while an explicit setConsultFlag(null) removes the default.
     */
    private String consultFlag = YesOrNoEnum.Y.getCode();

    public List<ReturnDishRequest> getReturnAddSpiceList() {
        return returnAddSpiceList;
    }

    public void setReturnAddSpiceList(List<ReturnDishRequest> returnAddSpiceList) {
        this.returnAddSpiceList = returnAddSpiceList;
    }

    public ReturnDishRequest getReturnDishRequest() {
        return returnDishRequest;
    }

    public void setReturnDishRequest(ReturnDishRequest returnDishRequest) {
        this.returnDishRequest = returnDishRequest;
    }

    public ReturnAttachFeeRequest getReturnAttachFeeRequest() {
        return returnAttachFeeRequest;
    }

    public void setReturnAttachFeeRequest(ReturnAttachFeeRequest returnAttachFeeRequest) {
        this.returnAttachFeeRequest = returnAttachFeeRequest;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<OrderReasonDto> getReasons() {
        return reasons;
    }

    public void setReasons(List<OrderReasonDto> reasons) {
        this.reasons = reasons;
    }

    public String getConsultFlag() {
        return consultFlag;
    }

    public void setConsultFlag(String consultFlag) {
        this.consultFlag = consultFlag;
    }

    @Override
    public String toString() {
        // Each part may be null and then prints as null. The lists and the nested requests appear
        // through their own toString output, followed by BaseRequest's.
        return "PartRefundRequest{" +
                "orderId='" + orderId + '\'' +
                ", reasons=" + reasons +
                ", returnDishRequest=" + returnDishRequest +
                ", returnAddSpiceList=" + returnAddSpiceList +
                ", returnAttachFeeRequest=" + returnAttachFeeRequest +
                ", consultFlag='" + consultFlag + '\'' +
                "} " + super.toString();
    }
}
