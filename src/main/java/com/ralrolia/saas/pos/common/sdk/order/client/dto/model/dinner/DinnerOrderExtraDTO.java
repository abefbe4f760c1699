/*
 * Bundles extra results of a dinner order operation: a list of join-table results and one
 * switch-table result, either of which may be left null.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner;

import java.util.List;

public class DinnerOrderExtraDTO {

    private List<JoinTableResultDTO> joinTableResults;

    private SwitchTableResultDTO switchTableResultDTO;

    public List<JoinTableResultDTO> getJoinTableResults() {
        return joinTableResults;
    }

    public void setJoinTableResults(List<JoinTableResultDTO> joinTableResults) {
        this.joinTableResults = joinTableResults;
    }

    public SwitchTableResultDTO getSwitchTableResultDTO() {
        return switchTableResultDTO;
    }

    public void setSwitchTableResultDTO(SwitchTableResultDTO switchTableResultDTO) {
        this.switchTableResultDTO = switchTableResultDTO;
    }
}
