/*
 * Wraps a list of e-tickets to bind in one deposit e-ticket request, with each entry carrying an
 * id and a code in the nested DepositEticket class. The setter stores the caller's list reference
 * as is, so later changes the caller makes to that list show through the getter.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.deposit;

import java.util.List;

public class DepositEticketBatchBindRequest extends BaseLsDepositEticketRequest{
    private List<DepositEticket> eticketList;

    public List<DepositEticket> getEticketList() {
        return eticketList;
    }

    public void setEticketList(List<DepositEticket> eticketList) {
        this.eticketList = eticketList;
    }

    public static class DepositEticket{
        private String eticketId;
        private String eticketCode;

        public String getEticketId() {
            return eticketId;
        }

        public void setEticketId(String eticketId) {
            this.eticketId = eticketId;
        }

        public String getEticketCode() {
            return eticketCode;
        }

        public void setEticketCode(String eticketCode) {
            this.eticketCode = eticketCode;
        }

    }

}
