/*
 * Request bean carrying an order id, business date, operator name, a single repeatType string and
 * a list of RepeatTypeDTO entries. The accessors only store and return values, so nothing here
 * checks that the string and the list agree or that either is set.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.kitchen.print.dto.event.RepeatTypeDTO;

import java.util.List;

public class RepeatRequest extends BaseRequest {
    private String orderId;//原始orderId
    private String businessDate;
    private String operatorName;
    private String repeatType;//补打类型

    /**
     * Null until set; the setter keeps the caller's list reference rather than a copy.
     */
    private List<RepeatTypeDTO> repeatTypeList;

    public String getBusinessDate() {
        return businessDate;
    }

    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public List<RepeatTypeDTO> getRepeatTypeList() {
        return repeatTypeList;
    }

    public void setRepeatTypeList(List<RepeatTypeDTO> repeatTypeList) {
        this.repeatTypeList = repeatTypeList;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getRepeatType() {
        return repeatType;
    }

    public void setRepeatType(String repeatType) {
        this.repeatType = repeatType;
    }

}
