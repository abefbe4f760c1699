/*
 * Response holding two lists of the same outlet DTO type, one for ticket outlets and one for goods
 * summaries, exposed through plain accessors.
 */
package com.ralrolia.saas.pos.base.settings.facade.response;

import com.ralrolia.saas.pos.base.settings.dto.print.GoodsTicketOutletDTO;

import java.util.List;

public class GoodsSummaryResponse {
    /**
     * Both lists share one element type, so only the field an entry sits in tells the two
     * groupings apart.
     */
    private List<GoodsTicketOutletDTO> ticketOutletList;
    private List<GoodsTicketOutletDTO> goodsSummaryList;

    public List<GoodsTicketOutletDTO> getTicketOutletList() {
        return ticketOutletList;
    }

    /**
     * Keeps the given reference as is, with no copy and no null check; the same holds for the
     * other setter.
     */
    public void setTicketOutletList(List<GoodsTicketOutletDTO> ticketOutletList) {
        this.ticketOutletList = ticketOutletList;
    }

    public List<GoodsTicketOutletDTO> getGoodsSummaryList() {
        return goodsSummaryList;
    }

    public void setGoodsSummaryList(List<GoodsTicketOutletDTO> goodsSummaryList) {
        this.goodsSummaryList = goodsSummaryList;
    }
}
