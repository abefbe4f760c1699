/*
 * Turns a scanned fulfill code into kitchen order item ids. Codes of "#01" plus five digits are
 * looked up through the printer facade and the item service, which also appends the matching order
 * ids to the caller's list. Twelve-digit codes go to the fulfill code service, and any other code
 * fails the assertion with ILLEGAL_PARAMETERS.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.kpos.printer.PrinterServiceFacade;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.service.fulfill.FulfillCodeParseService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.fulfillcode.FulfillCodeService;

import java.util.List;
import java.util.regex.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 划菜码解析实现类
 */
@Service
public class FulfillCodeParseServiceImpl implements FulfillCodeParseService {

    /**
     * Matches "#01" followed by exactly five digits, for example "#0112345".
     */
    private static final Pattern BAR_CODE_REGEX     = Pattern.compile("^#01[0-9]{5}$");
    /**
     * Matches exactly twelve digits and nothing else.
     */
    private static final Pattern KDS_BAR_CODE_REGEX = Pattern.compile("^[0-9]{12}$");

    @Autowired
    private PrinterServiceFacade printerServiceFacade;

    @Autowired
    private FulfillCodeService fulfillCodeService;

    @Autowired
    private OrderItemService orderItemService;

    @Override
    public List<String> getKitchenOrderItemIdsByCode(String code, List<String> orderIds) {
        // The code is validated first, so any code reaching the else branch matches the
        // twelve-digit pattern.
        assertBarCode(code);
        if (BAR_CODE_REGEX.matcher(code).matches()) {
            List<String> orderItemIds = printerServiceFacade.queryItemByCode(code);
            if(CollectionUtil.isNotEmpty(orderItemIds)){
                List<OrderItemModel> orderItemModels = orderItemService.getOrderItemsByOrderItemIds(orderItemIds);
                // orderIds is an output: the order ids of the found items are appended to it, so
                // it must be mutable. When nothing is found it is left unchanged and an empty list
                // is returned.
                orderIds.addAll(orderItemService.getOrderIds(orderItemModels));
                return orderItemService.getKitchenOrderItemIds(orderItemModels);
            }
            return ListUtil.empty();
        } else {
            return fulfillCodeService.getKitchenOrderItemIdsByCode(code);
        }
    }

    public void assertBarCode(String barCode) {
        AssertUtil.isTrue(barCodeValid(barCode), CommonErrorCode.ILLEGAL_PARAMETERS, String.format("无效划菜码，[%s]", barCode));
    }

    @Override
    public boolean barCodeValid(String barCode) {
        // A code is valid when it matches either pattern in full. Pattern.matcher throws on a null
        // code.
        return BAR_CODE_REGEX.matcher(barCode).matches() || KDS_BAR_CODE_REGEX.matcher(barCode).matches();
    }

}
