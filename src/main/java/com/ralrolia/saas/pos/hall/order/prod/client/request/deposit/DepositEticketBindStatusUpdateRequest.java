/*
 * Carries a DepositEticketBindTaskMateDTO for a binding status update, on top of the base request
 * data. The setter stores the DTO reference without making a copy.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.deposit;

import com.ralrolia.saas.pos.hall.order.prod.client.dto.deposit.DepositEticketBindTaskMateDTO;

public class DepositEticketBindStatusUpdateRequest extends BaseLsDepositEticketRequest{
    private DepositEticketBindTaskMateDTO bindTaskMateDTO;

    public DepositEticketBindTaskMateDTO getBindTaskMateDTO() {
        return bindTaskMateDTO;
    }

    public void setBindTaskMateDTO(DepositEticketBindTaskMateDTO bindTaskMateDTO) {
        this.bindTaskMateDTO = bindTaskMateDTO;
    }
}
