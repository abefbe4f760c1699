/*
 * Collects the results of building kitchen tickets: tickets keyed by order number, items keyed by
 * trace id, a list of tickets, and pickup codes with their relations. Callers fill it through the
 * put and add methods; the maps keep the first value per key, while the lists append every call.
 */
package com.ralrolia.saas.kds.model.ticket;

import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeModel;
import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeRelModel;
import com.ralrolia.saas.kds.model.printer.KdsTicketItemModel;
import com.ralrolia.saas.kds.model.printer.KdsTicketModel;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import lombok.Data;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Data
public class TicketResultModel {

    private Map<String, KdsTicketModel> mapTicketByOrder; //orderNo: kdsTicket

    private Map<String, KdsTicketItemModel> mapTicketItem; //traceId: kdsTicketItem

    private List<KdsTicketModel> kdsTicketModels; //打印数据集合

    private List<FulfillCodeModel> fulfillCodeModels; //取餐号集合

    private List<FulfillCodeRelModel> fulfillCodeRelModels; //取餐号关联集合

    public TicketResultModel() {
        // The maps start as empty HashMaps, so the put methods can run right away.
        this.mapTicketByOrder = new HashMap<>();
        this.mapTicketItem = new HashMap<>();
        this.kdsTicketModels = ListUtil.list(false);
        this.fulfillCodeModels = ListUtil.list(false);
        this.fulfillCodeRelModels = ListUtil.list(false);
    }

    /**
     * The first ticket stored for an order wins, and later calls with the same orderNo leave it
     * unchanged.
     */
    public void putTicketByOrder(String orderNo, KdsTicketModel ticketModel) {
        if (BooleanUtil.isFalse(this.mapTicketByOrder.containsKey(orderNo))) {
            this.mapTicketByOrder.put(orderNo, ticketModel);
        }

    }

    public void putTicketItem(String traceId, KdsTicketItemModel ticketItemModel) {
        if (BooleanUtil.isFalse(this.mapTicketItem.containsKey(traceId))) {
            this.mapTicketItem.put(traceId, ticketItemModel);
        }
    }

    public void addTicketModels(KdsTicketModel ticketModels) {
        this.kdsTicketModels.add(ticketModels);
    }

    /**
     * Adding to both lists together keeps index i of each list paired, as long as only this method
     * adds to them.
     */
    public void addFulfillCode(FulfillCodeModel fulfillCodeModel, FulfillCodeRelModel fulfillCodeRelModel) {
        this.fulfillCodeModels.add(fulfillCodeModel);
        this.fulfillCodeRelModels.add(fulfillCodeRelModel);
    }
}
