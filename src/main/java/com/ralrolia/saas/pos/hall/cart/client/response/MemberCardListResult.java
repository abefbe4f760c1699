/*
 * Wraps a list of offline member card DTOs so that several member-asset responses can share one
 * nested result type.
 */
package com.ralrolia.saas.pos.hall.cart.client.response;

import com.ralrolia.saas.pos.hall.cart.dto.promo.MemberCardOfflineDTO;

import java.util.List;

public class MemberCardListResult {

    private List<MemberCardOfflineDTO> memberCardOfflineDTOS;

    /**
     * Returns the stored list reference itself, or null when nothing was set.
     */
    public List<MemberCardOfflineDTO> getMemberCardOfflineDTOS() {
        return memberCardOfflineDTOS;
    }

    public void setMemberCardOfflineDTOS(
        List<MemberCardOfflineDTO> memberCardOfflineDTOS) {
        this.memberCardOfflineDTOS = memberCardOfflineDTOS;
    }
}
