/*
 * Prints the order items queried for one KDS station as a single not-dish summary ticket over the
 * KPOS channel. After checking the station id, the group type and that KPOS printing is on,
 * doBusiness queries the station's items and refuses batches of 1000 or more. It then builds one
 * BatchPrintModel holding one ticket, whose orders are the items grouped by order id, and passes
 * it to PrintService. Item nesting follows each item's join type and item type: add-ons sit under
 * their main item and combo parts under the combo, while a finished multi-eating main is replaced
 * by its add-ons.
 */
package com.ralrolia.saas.kds.processor.printer;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.ItemTypeEnum;
import com.ralrolia.saas.kds.base.enums.JoinItemTypeEnum;
import com.ralrolia.saas.kds.base.enums.OrderDisplayModelEnum;
import com.ralrolia.saas.kds.base.enums.PrintSummaryWayEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContext;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.PrintUnMakeItemRequest;
import com.ralrolia.saas.kds.model.fulfill.QueryFulfillItemsModel;
import com.ralrolia.saas.kds.model.fulfill.TaskOrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.print.BatchPrintModel;
import com.ralrolia.saas.kds.model.print.PrintOrderItemModel;
import com.ralrolia.saas.kds.model.print.PrintOrderModel;
import com.ralrolia.saas.kds.model.print.PrintTicketModel;
import com.ralrolia.saas.kds.model.printer.PrintUnMakeItemModel;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.fulfill.QueryFulfillTaskService;
import com.ralrolia.saas.kds.service.printer.PrintService;
import com.ralrolia.saas.kds.transform.fullfill.OrderItemTransform;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PrintUnMakeItemProcessor extends AbstractProcessor<PrintUnMakeItemModel, PrintUnMakeItemRequest, CommonBizDTO> {

    /**
     * 菜品打印一次性最多建议条数，避免打印机过热损坏
     */
    public static final int PRINT_MAX_ITEM = 1000;

    @Autowired
    private QueryFulfillTaskService queryFulfillTaskService;
    /**
     * Receives the finished batch through kposPrintTicket.
     */
    @Autowired
    private PrintService printService;
    @Autowired
    private OrderItemTransform orderItemTransform;
    @Autowired
    private KdsSettingsService kdsSettingsService;


    @Override
    protected void preTransValidate(PrintUnMakeItemRequest request, ParamContext paramContext) {
        // The station id drives the item query and the group type picks the summary layout. The
        // channel check shuts this print path whenever the shop's print channel is not KPOS.
        AssertUtil.isNotNull(request.getStationId(),"站点ID不能为空");
        AssertUtil.isNotBlank(request.getGroupType(),"打印分组类型不能为空");
        PrintChannelEnum printChannel = kdsSettingsService.queryPrintChannel();
        AssertUtil.isTrue(PrintChannelEnum.KPOS == printChannel,"未开启KPOS打印！" );
    }

    @Override
    protected PrintUnMakeItemModel trans(PrintUnMakeItemRequest request, ParamContext paramContext) {
        // Copies request fields one to one; nothing is looked up here.
        PrintUnMakeItemModel model = new PrintUnMakeItemModel();
        model.setStationId(request.getStationId());
        model.setGroupType(request.getGroupType());
        model.setShopId(request.getShopId());
        model.setBrandId(request.getBrandId());
        model.setUserInfo(request.getUserInfo());
        model.setDeviceId(request.getDeviceId());
        return model;
    }

    /**
     * Left empty; every check for this processor happens in preTransValidate.
     */
    @Override
    protected void afterTransValidate(PrintUnMakeItemModel model, ParamContext paramContext) {

    }

    @Override
    protected CommonBizDTO doBusiness(PrintUnMakeItemModel model, ParamContext paramContext) {
        //查询单据明细
        QueryFulfillItemsModel queryFulfillItemsModel = new QueryFulfillItemsModel();
        // These four filters decide which of the station's items come back. The result is printed
        // as returned, with no extra status filtering in this class.
        queryFulfillItemsModel.setStationId(model.getStationId());
        queryFulfillItemsModel.setShowCombo(true);
        queryFulfillItemsModel.setDisplayModel(OrderDisplayModelEnum.ORDER);
        queryFulfillItemsModel.setSearchType(SearchTypeEnum.PRECISE);
        List<TaskOrderItemModel> taskOrderItemModels = queryFulfillTaskService.queryOrderItemList(queryFulfillItemsModel);
        // The limit is exclusive: 999 items pass, while 1000 or more fail the assertion and
        // nothing is printed.
        AssertUtil.isFalse(taskOrderItemModels.size() >= PRINT_MAX_ITEM, "菜品打印一次性建议不超过1000张，打印过多可能出现打印机过热的情况进而损坏打印机");
        // A station with no items prints nothing but still reports success.
        if (CollectionUtil.isNotEmpty(taskOrderItemModels)) {
            BatchPrintModel batchPrintModel = buildBatchPrintModel(taskOrderItemModels, model);
            printService.kposPrintTicket(batchPrintModel);
        }
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(PrintUnMakeItemRequest request, ParamContext paramContext) {
        // Builds its result with ListUtil.list(false), unlike PrintProcessor, which returns null.
        return ListUtil.list(false);
    }

    @Override
    public List<EventMessage> event(PrintUnMakeItemModel model, ParamContext paramContext) {
        return ListUtil.list(false);
    }

    /**
     * 封装批量打印模型
     *
     * @param taskOrderItemModels
     * @param model
     * @return
     */
    private BatchPrintModel buildBatchPrintModel(List<TaskOrderItemModel> taskOrderItemModels, PrintUnMakeItemModel model) {
        // Produces exactly one ticket, so all of the station's orders print together on the same
        // summary bill.
        BatchPrintModel batchPrintModel = new BatchPrintModel();
        // The token is taken from the RpcContext bound to the current call when there is one.
        // Without a context the batch carries no token.
        RpcContext rpcContext = RpcContextManager.getRpcContext();
        if (ObjectUtil.isNotNull(rpcContext)) {
            String token = RpcContextManager.getRpcContext().getToken();
            batchPrintModel.setToken(token);
        }
        batchPrintModel.setBrandId(model.getBrandId());
        batchPrintModel.setShopId(model.getShopId());
        batchPrintModel.setUserInfo(model.getUserInfo());
        batchPrintModel.setDeviceId(model.getDeviceId());
        //需求票据
        batchPrintModel.setReceiptType(TicketTypeEnum.NOT_DISH_SUMMARY_BILL);
        //ticket
        List<PrintTicketModel> printTicketModelList = new ArrayList<>();
        batchPrintModel.setPrintTicketModelList(printTicketModelList);
        PrintTicketModel printTicketModel = new PrintTicketModel();
        printTicketModelList.add(printTicketModel);
        // Only the DISH code selects dish grouping. Any other group type value, including an
        // unrecognised one, falls back to TABLE. The ticket carries the enum's print mapping code,
        // not its own code.
        if (PrintSummaryWayEnum.DISH.getCode().equals(model.getGroupType())) {
            printTicketModel.setSummaryWay(PrintSummaryWayEnum.DISH.getPrintMappingCode());
        } else {
            printTicketModel.setSummaryWay(PrintSummaryWayEnum.TABLE.getPrintMappingCode());
        }
        printTicketModel.setPrintCodeFlag(YesOrNoEnum.Y);
        //orderItem
        List<PrintOrderModel> printOrderModels = this.buildOrderList(taskOrderItemModels);
        printTicketModel.setOrderList(printOrderModels);
        return batchPrintModel;
    }

    /**
     * Groups the flat item list into one PrintOrderModel per order id. For example, items A (order
     * 1), B (order 2) and C (order 1) become order 1 with [A, C] and order 2 with [B]. Items keep
     * their input order within an order, but the orders come out in HashMap iteration order, not
     * query order.
     */
    private List<PrintOrderModel> buildOrderList(List<TaskOrderItemModel> taskOrderItemModels) {
        List<PrintOrderModel> orderList = new ArrayList<>();
        Map<String, List<TaskOrderItemModel>> taskOrderItemModelMap = new HashMap<>();
        //根据orderId分组
        for (TaskOrderItemModel model : taskOrderItemModels) {
            // The first item seen for an order id creates its list; later items of the same order
            // append to it.
            if (CollectionUtil.isEmpty(taskOrderItemModelMap.get(model.getOrderId()))) {
                taskOrderItemModelMap.put(model.getOrderId(), new ArrayList<>());
            }
            taskOrderItemModelMap.get(model.getOrderId()).add(model);
        }
        for (Map.Entry<String, List<TaskOrderItemModel>> entry : taskOrderItemModelMap.entrySet()) {
            List<TaskOrderItemModel> itemModels = entry.getValue();
            if (CollectionUtil.isEmpty(itemModels)) {
                //不应该出现的情况
                continue;
            }
            PrintOrderModel printOrderModel = new PrintOrderModel();
            //设置Order信息  俩种模式下都是只要第一条即可
            printOrderModel.setOrderModel(buildOrderModel(itemModels.get(0)));
            printOrderModel.setOrderItemList(buildOrderItemList(itemModels));
            orderList.add(printOrderModel);
        }
        return orderList;
    }

    /**
     * Fills the order header from order-level fields carried on a single item: number, fulfill
     * code, type, remark, open time, pack flag, item count and diners. The same fields on the
     * order's other items are not read.
     */
    private OrderModel buildOrderModel(TaskOrderItemModel taskOrderItemModel) {
        OrderModel orderModel = new OrderModel();
        orderModel.setOrderId(taskOrderItemModel.getOrderId());
        orderModel.setOrderNo(taskOrderItemModel.getOrderNo());
        orderModel.setFulfillCode(taskOrderItemModel.getFulfillCode());
        orderModel.setOrderType(taskOrderItemModel.getOrderType());
        orderModel.setRemark(taskOrderItemModel.getOrderRemark());
        orderModel.setOpenTime(taskOrderItemModel.getOpenTime());
        orderModel.setPackFlag(taskOrderItemModel.getOrderPackFlag());
        orderModel.setItemCount(taskOrderItemModel.getOrderItemNum());
        orderModel.setDinersNum(taskOrderItemModel.getDinersNum());
        return orderModel;
    }

    /**
     * Turns each item into a top-level print entry and attaches nested lines by type. A MAIN join
     * item carries its join items and a COMBO item carries its sub-items. A MULTI_EATING_MAIN item
     * carries its join items only while it is unfinished.
     */
    private List<PrintOrderItemModel> buildOrderItemList(List<TaskOrderItemModel> itemModels) {
        List<PrintOrderItemModel> orderItemModels = new ArrayList<>();
        for (TaskOrderItemModel itemModel : itemModels) {
            PrintOrderItemModel printOrderItemModel = new PrintOrderItemModel();
            OrderItemModel orderItemModel = orderItemTransform.taskOrderItemToOrderItem(itemModel);
            printOrderItemModel.setOrderItemModel(orderItemModel);
            if (JoinItemTypeEnum.MAIN.getCode().equals(itemModel.getJoinItemType())) {
                printOrderItemModel.setJoinItemList(orderItemTransform.taskOrderItemsToOrderItems(itemModel.getJoinItems()));
            }
            if (ItemTypeEnum.COMBO.getCode().equals(itemModel.getItemType())) {
                printOrderItemModel.setSubItemList(orderItemTransform.taskOrderItemsToOrderItems(itemModel.getSubTaskItems()));
            }
            if (JoinItemTypeEnum.MULTI_EATING_MAIN.getCode().equals(itemModel.getJoinItemType())) {
                //多次用餐：如果主品已出菜需要多次用餐中然后加项商品不要跟着主品显示
                if (FulfillStatusEnum.FINISH.getCode().equals(itemModel.getFulfillStatus())) {
                    // Each join item is converted on its own, without nested lists, and added as a
                    // top-level entry in the main item's place.
                    for (TaskOrderItemModel joinItem : itemModel.getJoinItems()) {
                        PrintOrderItemModel joinPrintOrderItemModel = new PrintOrderItemModel();
                        OrderItemModel joinItemModel = orderItemTransform.taskOrderItemToOrderItem(joinItem);
                        joinPrintOrderItemModel.setOrderItemModel(joinItemModel);
                        orderItemModels.add(joinPrintOrderItemModel);
                    }
                    // continue skips the add at the loop's end, so the finished main item itself
                    // is not printed. Any combo sub-items already set on it are dropped too. For
                    // example, a finished main with two add-ons yields two entries and no main
                    // line.
                    continue;
                }
                // An unfinished multi-eating main keeps its join items nested under it, like a
                // MAIN item.
                printOrderItemModel.setJoinItemList(orderItemTransform.taskOrderItemsToOrderItems(itemModel.getJoinItems()));
            }
            orderItemModels.add(printOrderItemModel);
        }
        return orderItemModels;
    }

    /**
     * 按多份菜的最大值算
     *
     * @param taskFlowModels
     * @return
     */
    private BigDecimal getItemNum(List<TaskFlowModel> taskFlowModels) {
        // Returns the largest remaining quantity, itemNum minus finishItemNum, over all flows, and
        // zero for an empty list. For example, flows 3-1=2 and 5-4=1 give 2. Because the running
        // maximum starts at zero, flows whose finished count exceeds the total can never make the
        // result negative.
        if (CollectionUtil.isEmpty(taskFlowModels)) {
            return BigDecimal.ZERO;
        }
        BigDecimal itemNum = BigDecimal.ZERO;
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            BigDecimal flowItemNum = taskFlowModel.getItemNum().subtract(taskFlowModel.getFinishItemNum());
            if (flowItemNum.compareTo(itemNum) > 0) {
                itemNum = flowItemNum;
            }
        }
        return itemNum;
    }

}
