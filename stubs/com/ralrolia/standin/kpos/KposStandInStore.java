// Stand-in for the main POS server (KPOS), a host program that is not here. This is its memory and
// the answers to the actions the KDS sends it over TCP 8624: everything is answered from the data
// file it was started with (shop, accounts, dishes, printers, ticket outlets, orders) and from what
// the KDS sent it since (order sync records, task events, fulfil pushes, calls, print tasks).
package com.ralrolia.standin.kpos;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * All state of the stand-in. Every action runs under the lock of this object; printing runs on its
 * own thread, as KPOS prints after it has accepted a task.
 */
public class KposStandInStore {

    /** Topic the KDS subscribes with "/biz/kds/app/*"; a message here makes it pull orders. */
    public static final String KITCHEN_TOPIC = "/biz/kds/app/kitchen";

    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private final JSONObject data;
    private final String shopId;
    private final String brandId;

    private final Map<String, JSONObject> pendingCaches = new LinkedHashMap<>();
    private final Map<String, JSONObject> orders = new LinkedHashMap<>();
    private final Map<String, JSONObject> sessions = new LinkedHashMap<>();
    private final Map<String, JSONObject> stocks = new LinkedHashMap<>();
    private final Map<String, JSONObject> masterDevices = new LinkedHashMap<>();
    private final Map<String, JSONObject> taskEvents = new LinkedHashMap<>();
    private final Map<String, JSONObject> fulfilItems = new LinkedHashMap<>();
    private final Map<String, JSONObject> orderSyncs = new LinkedHashMap<>();
    private final List<JSONObject> fulfilPushes = new ArrayList<>();
    private final List<JSONObject> calls = new ArrayList<>();
    private final List<JSONObject> printRecords = new ArrayList<>();
    private final ExecutorService printer = Executors.newSingleThreadExecutor();

    private KposLanHub lanHub;
    private long seq;

    public KposStandInStore(JSONObject data, String shopId) {
        this.data = data == null ? new JSONObject() : data;
        this.shopId = shopId != null ? shopId : this.data.getString("shopId");
        this.brandId = this.data.getString("brandId");
    }

    public void setLanHub(KposLanHub lanHub) {
        this.lanHub = lanHub;
    }

    public String getShopId() {
        return shopId;
    }

    /**
     * One call of the KDS: action path, header and body (arg0) of the request JSON. The answer is a
     * CommonBizResult-shaped JSON.
     */
    public synchronized JSONObject handle(String action, JSONObject header, Object body) {
        JSONObject req = body instanceof JSONObject ? (JSONObject) body : new JSONObject();
        if (header == null) {
            header = new JSONObject();
        }
        String path = action == null ? "" : action;
        // The goods facades are mapped under several class paths; only the method path counts.
        if (path.startsWith("/goods/query/")) {
            path = "/goods/" + path.substring("/goods/query/".length());
        } else if (path.startsWith("/goods/dish/stock/")) {
            path = "/goods/" + path.substring("/goods/dish/stock/".length());
        }
        switch (path) {
            case "/boothealth/health":
                return health();
            case "/base/basic/sso/login":
                return login(req, header);
            case "/base/basic/sso/loginOut":
                return loginOut(header);
            case "/printer/setting/getPrinterList":
                return ok(printerList());
            case "/kitchen/access/queryFulfillCaches":
                return queryFulfillCaches(req);
            case "/kitchen/access/deleteFulfillCacheById":
                return deleteFulfillCaches(req);
            case "/kitchen/device/setKdsMasterDevice":
                return setMasterDevice(req);
            case "/kitchen/messageEvent/taskEvent":
                return taskEvent(req);
            case "/fulfill/pushFulfillOrder":
                return pushFulfillOrder(req);
            case "/orderSync/insertKdsOrder":
                return insertKdsOrder(req);
            case "/orderSync/queryPageByGmtCreate":
                return queryOrderSync(req);
            case "/fulfill/call/manualCall":
                return manualCall(req);
            case "/kitchen/access/print/printerTask":
                return printerTask(req);
            case "/kitchen/print/kds/queryFailTaskList":
                return queryFailTaskList(req);
            case "/kitchen/print/kds/checkFailTask":
                return checkFailTask(req);
            case "/kitchen/print/kds/printTaskIgnore":
                return printTaskIgnore(req);
            case "/kitchen/print/kds/repairTask":
                return repairTask(req);
            case "/kitchen/print/kds/queryBarCode":
                return queryBarCode(req);
            case "/ticketOutlet/setting/checkTicketOutletConfig":
                return checkTicketOutletConfig(req);
            case "/base/basic/compatible/plan":
                return compatiblePlan(req);
            case "/goods/sku/cookbookContent":
                return cookbookContent(req);
            case "/goods/sku/searchDish":
                return searchDish(req);
            case "/goods/queryDishSku":
                return queryDishSku(req);
            case "/goods/queryDishStockBySkuId":
                return queryDishStockBySkuId(req);
            case "/goods/batchDishStock":
                return batchDishStock(req);
            case "/goods/batchCancelDishStock":
                return batchCancelDishStock(req);
            case "/cart/batchModifyOrderItemNum":
            case "/cart/batchOperate/batchModifyOrderItemNum":
                return modifyOrderItemNum(req);
            case "/standin/addOrder":
                return ok(addOrders(body));
            case "/standin/publish":
                return ok(lanHub == null ? 0 : lanHub.publish(req.getString("topic"), req.getString("content")));
            case "/standin/records":
                return ok(records());
            default:
                return fail("ACTION_NOT_FOUND", "unknown action " + action);
        }
    }

    // ---------------------------------------------------------------- orders

    /**
     * Keeps one or more FulfillCacheDTO-shaped orders for the KDS to pull, then tells the LAN
     * subscribers. "data" may be given as the CreateOrderModel object or as its JSON text.
     */
    public synchronized List<String> addOrders(Object body) {
        List<String> ids = new ArrayList<>();
        if (body instanceof JSONArray) {
            for (Object one : (JSONArray) body) {
                ids.add(addOrder((JSONObject) one));
            }
        } else if (body instanceof JSONObject) {
            ids.add(addOrder((JSONObject) body));
        }
        if (!ids.isEmpty() && lanHub != null) {
            JSONObject content = new JSONObject();
            content.put("bizType", "KITCHEN_CHANGE");
            content.put("fulfillCacheIds", ids);
            lanHub.publish(KITCHEN_TOPIC, content.toJSONString());
        }
        return ids;
    }

    private String addOrder(JSONObject given) {
        JSONObject cache = new JSONObject(new LinkedHashMap<>());
        cache.putAll(given);
        Object rawData = cache.get("data");
        JSONObject orderData = rawData instanceof JSONObject ? (JSONObject) rawData
                : rawData instanceof String ? JSON.parseObject((String) rawData) : null;
        JSONObject order = orderData == null ? null : orderData.getJSONObject("order");
        // Stamped as KPOS stamps an order it takes now: open time of the order, order time of the
        // batch, and the cache's own create/modify time (the KDS only runs events of the last 14 h).
        if (order != null) {
            putIfBlank(order, "openTime", now());
        }
        for (JSONObject item : list(orderData == null ? null : orderData.getJSONArray("orderItems"))) {
            putIfBlank(item, "batchOrderTime", now());
            // KPOS sends every item with its serving state; NONE is an item not held back (等叫).
            putIfBlank(item, "servingStatus", "NONE");
        }
        if (orderData != null) {
            cache.put("data", orderData.toJSONString());
        }
        putIfBlank(cache, "gmtCreate", now());
        putIfBlank(cache, "gmtModified", now());
        if (isBlank(cache.getString("id"))) {
            cache.put("id", "FC" + (++seq) + "-" + uuid().substring(0, 8));
        }
        putIfBlank(cache, "msgId", uuid());
        putIfBlank(cache, "type", "CREATE_ORDER");
        putIfBlank(cache, "brandId", brandId);
        putIfBlank(cache, "shopId", shopId);
        putIfBlank(cache, "deviceId", data.getString("deviceId"));
        putIfBlank(cache, "operateTime", now());
        if (order != null && cache.getJSONArray("orderIds") == null) {
            JSONArray orderIds = new JSONArray();
            orderIds.add(order.getString("orderId"));
            cache.put("orderIds", orderIds);
        }
        if (order != null && cache.getJSONArray("orderNos") == null) {
            JSONArray orderNos = new JSONArray();
            orderNos.add(order.getString("orderNo"));
            cache.put("orderNos", orderNos);
        }
        if (order != null && "CREATE_ORDER".equals(cache.getString("type"))) {
            keepOrder(order, orderData.getJSONArray("orderItems"));
        }
        pendingCaches.put(cache.getString("id"), cache);
        log("order kept for pull: " + cache.getString("id") + " type=" + cache.getString("type")
                + " orderIds=" + cache.get("orderIds"));
        return cache.getString("id");
    }

    /** An added dish on an order already held joins its item list. */
    private void keepOrder(JSONObject order, JSONArray items) {
        String orderId = order.getString("orderId");
        JSONObject held = orders.get(orderId);
        if (held == null) {
            held = new JSONObject();
            held.put("order", order);
            held.put("orderItems", new JSONArray());
            orders.put(orderId, held);
        }
        if (items != null) {
            held.getJSONArray("orderItems").addAll(items);
        }
    }

    private JSONObject queryFulfillCaches(JSONObject req) {
        JSONArray list = new JSONArray();
        for (JSONObject cache : pendingCaches.values()) {
            if (matches(req.getString("shopId"), cache.getString("shopId"))
                    && matches(req.getString("brandId"), cache.getString("brandId"))) {
                list.add(cache);
            }
        }
        return ok(list);
    }

    private JSONObject deleteFulfillCaches(JSONObject req) {
        JSONArray ids = req.getJSONArray("fulfillCacheIds");
        if (ids == null || ids.isEmpty()) {
            return fail("ILLEGAL_PARAMETERS", "fulfillCacheIds不能为空");
        }
        for (Object id : ids) {
            if (pendingCaches.remove(String.valueOf(id)) != null) {
                log("order pulled and deleted: " + id);
            }
        }
        return ok(Boolean.TRUE);
    }

    // ---------------------------------------------------------------- health, sso, devices

    private JSONObject health() {
        JSONObject info = new JSONObject();
        info.put("status", "UP");
        info.put("master", Boolean.TRUE);
        info.put("shopId", shopId);
        info.put("brandId", brandId);
        info.put("deviceId", data.getString("deviceId"));
        info.put("lsVersion", data.getString("lsVersion"));
        info.put("startTs", START_TS);
        return ok(info);
    }

    private static final String START_TS = new SimpleDateFormat(TIME_FORMAT).format(new Date());

    private JSONObject login(JSONObject req, JSONObject header) {
        String accountId = req.getString("accountId");
        if (isBlank(accountId) || isBlank(req.getString("password"))) {
            return fail("ILLEGAL_PARAMETERS", "账号或密码不能为空");
        }
        JSONObject account = findBy(data.getJSONArray("accounts"), "accountId", accountId);
        if (account == null) {
            return fail("ACCOUNT_NOT_EXIST", "账号不存在");
        }
        if (!req.getString("password").equals(account.getString("password"))) {
            return fail("PASSWORD_ERROR", "密码错误");
        }
        String token = uuid() + "." + uuid(); // identity.random, as the KDS reads it (TokenModel.of)
        JSONObject session = new JSONObject(new LinkedHashMap<>());
        session.put("accountId", accountId);
        session.put("name", account.getString("name"));
        session.put("mobile", account.getString("mobile"));
        session.put("avatarUrl", account.getString("avatarUrl"));
        session.put("token", token);
        session.put("workNo", account.getString("workNo"));
        session.put("accountType", account.getString("accountType"));
        session.put("loginSource", "KDS");
        JSONObject kept = new JSONObject();
        kept.putAll(session);
        kept.put("deviceId", header.getString("deviceId"));
        sessions.put(token, kept);
        return ok(session);
    }

    private JSONObject loginOut(JSONObject header) {
        String token = header.getString("token");
        if (isBlank(token) || sessions.remove(token) == null) {
            return fail("TOKEN_INVALID", "登录已失效");
        }
        return ok(Boolean.TRUE);
    }

    private JSONArray printerList() {
        JSONArray list = new JSONArray();
        for (JSONObject printer : list(data.getJSONArray("printers"))) {
            JSONObject one = new JSONObject(new LinkedHashMap<>());
            one.put("id", printer.getString("id"));
            one.put("name", printer.getString("name"));
            one.put("printerKind", printer.getInteger("printerKind"));
            one.put("deviceType", printer.getInteger("deviceType"));
            one.put("address", printer.getString("address"));
            list.add(one);
        }
        return list;
    }

    private JSONObject setMasterDevice(JSONObject req) {
        if (isBlank(req.getString("id"))) {
            return fail("ILLEGAL_PARAMETERS", "设备id不能为空");
        }
        masterDevices.put(req.getString("id"), req);
        log("kds master device set: " + req.getString("id") + " isMaster=" + req.getString("isMaster"));
        return ok(Boolean.TRUE);
    }

    private JSONObject taskEvent(JSONObject req) {
        JSONArray accepted = new JSONArray();
        for (JSONObject event : list(req.getJSONArray("events"))) {
            String eventId = event.getString("eventId");
            if (isBlank(eventId)) {
                continue;
            }
            taskEvents.put(eventId, event);
            accepted.add(eventId);
            log("task event " + eventId + " " + event.getString("eventType") + ": " + event.getString("eventContent"));
        }
        return ok(accepted);
    }

    private JSONObject pushFulfillOrder(JSONObject req) {
        JSONArray itemIds = new JSONArray();
        for (JSONObject item : list(req.getJSONArray("fulfillOrderItemDTOList"))) {
            fulfilItems.put(item.getString("orderItemId"), item);
            itemIds.add(item.getString("orderItemId"));
        }
        JSONObject push = new JSONObject();
        push.put("time", now());
        push.put("request", req);
        fulfilPushes.add(push);
        log("fulfil pushed: " + list(req.getJSONArray("fulfillOrderDTOList")).size() + " orders, items " + itemIds);
        JSONObject dto = new JSONObject();
        dto.put("orderItemIds", itemIds);
        return ok(dto);
    }

    // ---------------------------------------------------------------- order sync (disaster recovery)

    private JSONObject insertKdsOrder(JSONObject req) {
        List<JSONObject> kdsOrders = list(req.getJSONArray("kdsOrders"));
        if (kdsOrders.isEmpty()) {
            return fail("ILLEGAL_PARAMETERS", "kdsOrders不能为空");
        }
        for (JSONObject kdsOrder : kdsOrders) {
            String orderId = kdsOrder.getString("orderId");
            if (isBlank(orderId)) {
                return fail("ILLEGAL_PARAMETERS", "orderId不能为空");
            }
            JSONObject old = orderSyncs.get(orderId);
            JSONObject record = new JSONObject();
            record.put("gmtCreate", old == null ? now() : old.getString("gmtCreate"));
            record.put("dto", kdsOrder);
            orderSyncs.put(orderId, record);
            log("kds order synced: " + orderId + " status=" + kdsOrder.getString("fulfillStatus")
                    + " version=" + kdsOrder.getLong("kdsOrderVersion"));
        }
        return ok(Boolean.TRUE);
    }

    private JSONObject queryOrderSync(JSONObject req) {
        String since = req.getString("gmtCreate");
        JSONArray statuses = req.getJSONArray("fulfillStatus");
        int pageNo = req.getInteger("pageNo") == null ? 1 : req.getInteger("pageNo");
        int pageSize = req.getInteger("pageSize") == null ? 10 : req.getInteger("pageSize");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject record : orderSyncs.values()) {
            JSONObject dto = record.getJSONObject("dto");
            if (!isBlank(since) && record.getString("gmtCreate").compareTo(since) < 0) {
                continue;
            }
            if (statuses != null && !statuses.isEmpty() && !statuses.contains(dto.getString("fulfillStatus"))) {
                continue;
            }
            found.add(dto);
        }
        int from = Math.max(0, (pageNo - 1) * pageSize);
        JSONObject result = new JSONObject();
        result.put("kdsOrderSyncDTOS", from >= found.size() ? new JSONArray()
                : new JSONArray(new ArrayList<>(found.subList(from, Math.min(found.size(), from + pageSize)))));
        return ok(result);
    }

    // ---------------------------------------------------------------- calling

    private JSONObject manualCall(JSONObject req) {
        String type = req.getString("businessType");
        String orderId = req.getString("orderId");
        String mealCode = req.getString("mealCode");
        if (isBlank(type)) {
            return fail("ILLEGAL_PARAMETERS", "叫号类型不能为空");
        }
        if ("CUSTOM_CALL".equals(type) ? isBlank(mealCode) : isBlank(orderId)) {
            return fail("ILLEGAL_PARAMETERS", "CUSTOM_CALL".equals(type) ? "取餐号不能为空" : "订单id不能为空");
        }
        String code = mealCode;
        if (isBlank(code) && orders.containsKey(orderId)) {
            JSONObject order = orders.get(orderId).getJSONObject("order");
            code = firstNotBlank(order.getString("mealCode"), order.getString("serialNo"), order.getString("tableName"));
        }
        if (isBlank(code)) {
            code = orderId;
        }
        int playCount = 1;
        for (JSONObject call : calls) {
            if (code.equals(call.getString("code"))) {
                playCount++;
            }
        }
        JSONObject call = new JSONObject(new LinkedHashMap<>());
        call.put("callId", isBlank(req.getString("callId")) ? uuid() : req.getString("callId"));
        call.put("businessType", type);
        call.put("orderId", orderId);
        call.put("code", code);
        call.put("time", now());
        calls.add(call);
        log("call " + type + " " + code + " (" + playCount + ")");
        JSONObject result = new JSONObject(new LinkedHashMap<>());
        result.put("callId", call.getString("callId"));
        result.put("callFlag", Boolean.TRUE);
        result.put("content", "请 " + code + "号顾客 前往出餐口取餐");
        result.put("playCount", playCount);
        return ok(result);
    }

    // ---------------------------------------------------------------- printing

    private JSONObject printerTask(JSONObject req) {
        if (isBlank(req.getString("taskId"))) {
            return fail("ILLEGAL_PARAMETERS", "打印任务id不能为空");
        }
        JSONObject record = new JSONObject(new LinkedHashMap<>());
        long recordId = printRecords.size() + 1;
        record.put("recordId", recordId);
        // The record number is also the ticket's bar code, "#01" and five digits, which the KDS
        // reads back through queryBarCode.
        record.put("recordNo", String.format("#01%05d", recordId % 100000));
        record.put("businessDate", now().substring(0, 10));
        record.put("deviceId", req.getString("deviceId"));
        record.put("bizType", "KDS_TASK");
        record.put("bizNo", req.getString("taskId"));
        record.put("receiptType", req.getString("ticketType"));
        record.put("retryCount", 0);
        record.put("printCount", 1);
        record.put("readFlag", 0);
        record.put("operateSource", req.getString("requestOrigin"));
        record.put("operatorName", req.getJSONObject("userInfo") == null ? null : req.getJSONObject("userInfo").getString("userName"));
        record.put("printScene", "KDS");
        record.put("printData", req.getString("printData"));
        fillOrderInfo(record, req.getString("printData"));
        printRecords.add(record);
        startPrint(record);
        return ok(Boolean.TRUE);
    }

    private void startPrint(JSONObject record) {
        record.put("printStatus", "PRINTING");
        record.put("printTime", now());
        record.remove("printErrReason");
        JSONObject outlet = findOutlet(record.getString("receiptType"));
        JSONObject printerJson = outlet == null ? null : findBy(data.getJSONArray("printers"), "id", outlet.getString("printerId"));
        if (outlet != null) {
            record.put("ticketId", outlet.getString("id"));
            record.put("ticketName", outlet.getString("name"));
        }
        if (printerJson != null) {
            record.put("printerId", printerJson.getString("id"));
            record.put("printerName", printerJson.getString("name"));
        }
        final byte[] bytes = render(record, outlet);
        printer.execute(() -> {
            String error = null;
            if (outlet == null) {
                error = "未配置出票口:" + record.getString("receiptType");
            } else if (printerJson == null) {
                error = "出票口未绑定打印机";
            } else {
                int port = printerJson.getInteger("port") == null ? 9100 : printerJson.getInteger("port");
                try (Socket socket = new Socket()) {
                    socket.connect(new InetSocketAddress(printerJson.getString("address"), port), 3000);
                    OutputStream out = socket.getOutputStream();
                    out.write(bytes);
                    out.flush();
                } catch (Exception e) {
                    error = "打印机连接失败:" + e.getMessage();
                }
            }
            synchronized (KposStandInStore.this) {
                record.put("printStatus", error == null ? "SUCCESS" : "FAIL");
                record.put("printErrReason", error);
                record.put("printFinishTime", now());
            }
            log("print " + record.getString("recordNo") + " " + record.getString("receiptType") + " -> "
                    + (error == null ? "printed on " + record.getString("printerName") : error));
        });
    }

    /** Ticket outlet printing this KPOS receipt type; a task without a type goes to the first outlet. */
    private JSONObject findOutlet(String receiptType) {
        for (JSONObject outlet : list(data.getJSONArray("ticketOutlets"))) {
            JSONArray types = outlet.getJSONArray("receiptTypes");
            if (isBlank(receiptType) || (types != null && types.contains(receiptType))) {
                return outlet;
            }
        }
        return null;
    }

    /** Plain text ticket: outlet name, order code, and one line per dish with its held name. */
    private byte[] render(JSONObject record, JSONObject outlet) {
        StringBuilder text = new StringBuilder();
        text.append(outlet == null ? "" : outlet.getString("name")).append(' ').append(record.getString("receiptType")).append('\n');
        text.append(record.getString("recordNo")).append("  ").append(now()).append('\n');
        if (record.getString("dinnerNumber") != null) {
            text.append("No. ").append(record.getString("dinnerNumber")).append('\n');
        }
        for (JSONObject subItem : list(record.getJSONArray("printSubItemList"))) {
            for (JSONObject dish : list(subItem.getJSONArray("dishList"))) {
                JSONObject item = findOrderItem(subItem.getString("bizId"), dish.getString("dishNo"));
                text.append(item == null ? dish.getString("dishNo") : item.getString("spuName"))
                        .append("  x").append(dish.get("quantity")).append('\n');
            }
        }
        text.append("\n\n\n");
        byte[] body = text.toString().getBytes(StandardCharsets.UTF_8);
        byte[] bytes = new byte[body.length + 3];
        System.arraycopy(body, 0, bytes, 0, body.length);
        // GS V 1: cut the paper.
        bytes[body.length] = 0x1D;
        bytes[body.length + 1] = 0x56;
        bytes[body.length + 2] = 0x01;
        return bytes;
    }

    /**
     * Reads the KDS print data (a list of tickets with orders and items, or of common tickets with a
     * dinner number) into the bar-code answer and the order fields of the record.
     */
    private void fillOrderInfo(JSONObject record, String printData) {
        JSONArray subItems = new JSONArray();
        JSONArray tickets = null;
        try {
            tickets = isBlank(printData) ? null : JSON.parseArray(printData);
        } catch (Exception e) {
            log("print data is not a ticket list: " + e.getMessage());
        }
        for (JSONObject ticket : list(tickets)) {
            if (ticket.getString("dinnerNumber") != null) {
                record.put("dinnerNumber", ticket.getString("dinnerNumber"));
            }
            for (JSONObject order : list(ticket.getJSONArray("orderList"))) {
                JSONObject subItem = new JSONObject(new LinkedHashMap<>());
                subItem.put("bizId", order.getString("orderId"));
                subItem.put("dishList", toDishes(order.getString("orderId"), order.getJSONArray("orderItemList")));
                subItems.add(subItem);
                JSONObject held = orders.get(order.getString("orderId"));
                if (held != null && record.getString("bizId") == null) {
                    JSONObject o = held.getJSONObject("order");
                    record.put("bizId", o.getString("orderId"));
                    record.put("bizSource", o.getString("orderSource"));
                    record.put("orderType", o.getString("orderType"));
                    record.put("dinnerNumber", firstNotBlank(o.getString("tableName"), o.getString("mealCode"), o.getString("serialNo")));
                }
            }
        }
        record.put("printSubItemList", subItems);
    }

    private JSONArray toDishes(String orderId, JSONArray items) {
        JSONArray dishes = new JSONArray();
        for (JSONObject item : list(items)) {
            JSONObject dish = new JSONObject(new LinkedHashMap<>());
            dish.put("dishNo", item.getString("orderItemId"));
            dish.put("quantity", item.getBigDecimal("quantity"));
            JSONObject held = findOrderItem(orderId, item.getString("orderItemId"));
            dish.put("dishType", held == null ? null : held.getString("itemType"));
            dish.put("subDishList", toDishes(orderId, item.getJSONArray("subItemList")));
            dish.put("jointedDishList", toDishes(orderId, item.getJSONArray("jointedItemList")));
            JSONArray outDishes = new JSONArray();
            if (!isBlank(item.getString("outItemId"))) {
                JSONObject out = new JSONObject();
                out.put("outNo", item.getString("outItemId"));
                out.put("quantity", item.getBigDecimal("quantity"));
                outDishes.add(out);
            }
            dish.put("outDishList", outDishes);
            dishes.add(dish);
        }
        return dishes;
    }

    private List<JSONObject> failRecords(String startTime) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject record : printRecords) {
            if ("FAIL".equals(record.getString("printStatus")) && record.getIntValue("readFlag") == 0
                    && (isBlank(startTime) || record.getString("printTime").compareTo(startTime) >= 0)) {
                found.add(record);
            }
        }
        return found;
    }

    private JSONObject queryFailTaskList(JSONObject req) {
        int pageSize = req.getInteger("pageSize") == null ? 100 : req.getInteger("pageSize");
        JSONArray recordList = new JSONArray();
        for (JSONObject record : failRecords(req.getString("startTime"))) {
            if (recordList.size() >= pageSize) {
                break;
            }
            JSONObject dto = new JSONObject(new LinkedHashMap<>());
            dto.putAll(record);
            dto.remove("printData");
            dto.remove("printSubItemList");
            recordList.add(dto);
        }
        JSONObject result = new JSONObject();
        result.put("recordList", recordList);
        return ok(result);
    }

    private JSONObject checkFailTask(JSONObject req) {
        JSONObject result = new JSONObject();
        result.put("printFail", !failRecords(req.getString("startTime")).isEmpty());
        return ok(result);
    }

    private JSONObject printTaskIgnore(JSONObject req) {
        for (JSONObject record : failRecords(req.getString("startTime"))) {
            record.put("readFlag", 1);
        }
        return ok(Boolean.TRUE);
    }

    private JSONObject repairTask(JSONObject req) {
        JSONArray recordNos = req.getJSONArray("recordNos");
        if (recordNos == null || recordNos.isEmpty()) {
            return fail("ILLEGAL_PARAMETERS", "补打记录不能为空");
        }
        List<JSONObject> found = new ArrayList<>();
        for (Object recordNo : recordNos) {
            JSONObject record = findBy(printRecords, "recordNo", String.valueOf(recordNo));
            if (record == null) {
                return fail("PRINT_RECORD_NOT_EXIST", "打印记录不存在:" + recordNo);
            }
            found.add(record);
        }
        for (JSONObject record : found) {
            record.put("retryCount", record.getIntValue("retryCount") + 1);
            record.put("repeatFlag", 1);
            startPrint(record);
        }
        return ok(Boolean.TRUE);
    }

    private JSONObject queryBarCode(JSONObject req) {
        JSONObject record = findBy(printRecords, "recordNo", req.getString("barCode"));
        if (record == null) {
            return fail("BAR_CODE_NOT_EXIST", "条码不存在");
        }
        JSONObject result = new JSONObject();
        result.put("receiptType", record.getString("receiptType"));
        result.put("printSubItemList", record.getJSONArray("printSubItemList"));
        return ok(result);
    }

    private JSONObject checkTicketOutletConfig(JSONObject req) {
        Integer ticketType = req.getInteger("ticketType");
        if (ticketType == null) {
            return fail("ILLEGAL_PARAMETERS", "票据类型不能为空");
        }
        JSONArray deviceIds = req.getJSONArray("deviceIdList");
        for (JSONObject outlet : list(data.getJSONArray("ticketOutlets"))) {
            JSONArray types = outlet.getJSONArray("ticketTypes");
            if (types == null || !types.contains(ticketType)) {
                continue;
            }
            JSONArray outletDevices = outlet.getJSONArray("deviceIds");
            if (outletDevices == null || outletDevices.isEmpty() || deviceIds == null || deviceIds.isEmpty()) {
                return ok(Boolean.TRUE);
            }
            for (Object deviceId : deviceIds) {
                if (outletDevices.contains(deviceId)) {
                    return ok(Boolean.TRUE);
                }
            }
        }
        return ok(Boolean.FALSE);
    }

    private JSONObject compatiblePlan(JSONObject req) {
        JSONObject plan = data.getJSONObject("compatiblePlan");
        JSONObject result = new JSONObject(new LinkedHashMap<>());
        Long appVersionCode = req.getLong("appVersionCode");
        boolean compatible = plan == null || plan.getLong("appGtVersion") == null || appVersionCode == null
                || appVersionCode >= plan.getLong("appGtVersion");
        result.put("isCompatible", compatible ? "Y" : "N");
        if (!compatible) {
            result.put("compatiblePlan", plan);
        }
        return ok(result);
    }

    // ---------------------------------------------------------------- goods

    private JSONObject cookbookContent(JSONObject req) {
        boolean filterCombo = req.getBooleanValue("filterCombo");
        boolean showSub = !req.containsKey("showSubContent") || req.getBooleanValue("showSubContent");
        JSONObject result = new JSONObject();
        result.put("contentList", contents(null, filterCombo, showSub));
        return ok(result);
    }

    private JSONArray contents(String parentId, boolean filterCombo, boolean showSub) {
        JSONArray contentList = new JSONArray();
        for (JSONObject category : list(data.getJSONArray("categories"))) {
            if (!equalsOrBothBlank(parentId, category.getString("parentId"))) {
                continue;
            }
            JSONObject content = new JSONObject(new LinkedHashMap<>());
            JSONObject cookbookCategory = new JSONObject(new LinkedHashMap<>());
            cookbookCategory.put("categoryId", category.getString("categoryId"));
            cookbookCategory.put("cookbookId", data.getString("cookbookId"));
            cookbookCategory.put("categoryName", category.getString("categoryName"));
            cookbookCategory.put("parentId", category.getString("parentId"));
            cookbookCategory.put("sort", category.getInteger("sort"));
            content.put("cookbookCategory", cookbookCategory);
            JSONArray subs = showSub ? contents(category.getString("categoryId"), filterCombo, true) : new JSONArray();
            content.put("hasSubContent", !subs.isEmpty());
            content.put("subContentList", subs);
            JSONArray dishList = new JSONArray();
            for (JSONObject dish : list(data.getJSONArray("dishes"))) {
                if (!category.getString("categoryId").equals(dish.getString("categoryId"))
                        || (filterCombo && "COMBO".equals(dish.getString("dishType")))) {
                    continue;
                }
                for (JSONObject sku : skus(dish)) {
                    dishList.add(skuDto(dish, sku));
                }
            }
            content.put("dishList", dishList);
            contentList.add(content);
        }
        return contentList;
    }

    private JSONObject searchDish(JSONObject req) {
        String keyword = req.getString("keyword");
        if (isBlank(keyword)) {
            return fail("ILLEGAL_PARAMETERS", "keyword不能为空");
        }
        String word = keyword.toLowerCase();
        String mode = req.getString("searchType");
        JSONArray skuList = new JSONArray();
        for (JSONObject dish : list(data.getJSONArray("dishes"))) {
            for (JSONObject sku : skus(dish)) {
                JSONObject dto = skuDto(dish, sku);
                boolean hit = contains(dish.getString("dishName"), word) || contains(dish.getString("dishNameIndex"), word)
                        || contains(dish.getString("dishCode"), word) || contains(sku.getString("skuName"), word);
                if (!hit || ("ON_SELL".equals(mode) && "Y".equals(dto.getString("sellOutFlag")))
                        || ("SELL_OUT".equals(mode) && !"Y".equals(dto.getString("sellOutFlag")))
                        || ("STOCK".equals(mode) && !"Y".equals(dto.getString("clearFlag")))) {
                    continue;
                }
                skuList.add(dto);
            }
        }
        JSONObject result = new JSONObject();
        result.put("skuList", skuList);
        return ok(result);
    }

    private JSONObject queryDishSku(JSONObject req) {
        JSONObject map = new JSONObject(new LinkedHashMap<>());
        JSONArray wanted = req.getJSONArray("dishSkuIds");
        for (JSONObject dish : list(data.getJSONArray("dishes"))) {
            for (JSONObject sku : skus(dish)) {
                if (wanted == null || wanted.contains(sku.getString("skuId"))) {
                    map.put(sku.getString("skuId"), skuDto(dish, sku));
                }
            }
        }
        JSONObject result = new JSONObject();
        result.put("dishSkuDTOMap", map);
        return ok(result);
    }

    private JSONObject queryDishStockBySkuId(JSONObject req) {
        String skuId = req.getString("skuId");
        if (isBlank(skuId)) {
            return fail("ILLEGAL_PARAMETERS", "skuId不能为空");
        }
        if (findDishBySku(skuId) == null) {
            return fail("DISH_NOT_EXIST", "菜品不存在:" + skuId);
        }
        JSONObject result = new JSONObject();
        result.put("dishStockDTO", stocks.get(skuId));
        result.put("relationComboList", new JSONArray());
        return ok(result);
    }

    private JSONObject batchDishStock(JSONObject req) {
        JSONArray skuIds = req.getJSONArray("skuIds");
        if (skuIds == null || skuIds.isEmpty()) {
            return fail("ILLEGAL_PARAMETERS", "skuIds不能为空");
        }
        for (Object skuId : skuIds) {
            if (findDishBySku(String.valueOf(skuId)) == null) {
                return fail("DISH_NOT_EXIST", "菜品不存在:" + skuId);
            }
        }
        JSONArray result = new JSONArray();
        for (Object skuId : skuIds) {
            JSONObject[] dishSku = findDishBySku(String.valueOf(skuId));
            JSONObject stock = stockBase(dishSku[0], dishSku[1]);
            String model = req.getString("dishStockModel");
            stock.put("dishStockModel", model);
            stock.put("dishStockTotalDecimal", text(req.getBigDecimal("dishStockTotalDecimal")));
            stock.put("dishStockDecimal", text(req.getBigDecimal("dishStockDecimal")));
            stock.put("todayResidualDecimal", text(req.getBigDecimal("todayResidualDecimal")));
            stock.put("dishStockOversold", req.getString("dishStockOversold"));
            stock.put("saleLimitMode", req.getString("saleLimitMode"));
            JSONArray periods = new JSONArray();
            for (JSONObject period : list(req.getJSONArray("mealPeriodStockList"))) {
                JSONObject dto = new JSONObject(new LinkedHashMap<>());
                dto.put("mealPeriodId", period.getString("mealPeriodId"));
                dto.put("mealPeriodName", period.getString("mealPeriodName"));
                dto.put("mealPeriodStartTime", period.getString("mealPeriodStartTime"));
                dto.put("mealPeriodEndTime", period.getString("mealPeriodEndTime"));
                dto.put("mealPeriodTotalDecimal", text(period.getBigDecimal("mealPeriodTotalDecimal")));
                dto.put("mealPeriodResidualDecimal", text(period.getBigDecimal("mealPeriodResidualDecimal")));
                periods.add(dto);
            }
            stock.put("mealPeriodStockList", periods);
            // What is left to sell: today's residual for a cycle stock, the stock itself for a total.
            BigDecimal left = "TOTAL".equals(model) ? req.getBigDecimal("dishStockDecimal") : req.getBigDecimal("todayResidualDecimal");
            stock.put("sellOutFlag", left == null || left.compareTo(BigDecimal.ZERO) <= 0 ? "Y" : "N");
            stocks.put(String.valueOf(skuId), stock);
            result.add(stock);
            log("dish stock set: " + skuId + " model=" + model + " sellOut=" + stock.getString("sellOutFlag"));
        }
        JSONObject resp = new JSONObject();
        resp.put("dishStockDTOList", result);
        return ok(resp);
    }

    private JSONObject batchCancelDishStock(JSONObject req) {
        JSONArray skuIds = req.getJSONArray("skuIds");
        if (skuIds == null || skuIds.isEmpty()) {
            return fail("ILLEGAL_PARAMETERS", "skuIds不能为空");
        }
        JSONArray result = new JSONArray();
        for (Object skuId : skuIds) {
            JSONObject[] dishSku = findDishBySku(String.valueOf(skuId));
            if (dishSku == null) {
                return fail("DISH_NOT_EXIST", "菜品不存在:" + skuId);
            }
            stocks.remove(String.valueOf(skuId));
            JSONObject stock = stockBase(dishSku[0], dishSku[1]);
            stock.put("sellOutFlag", "N");
            result.add(stock);
            log("dish stock cancelled: " + skuId);
        }
        JSONObject resp = new JSONObject();
        resp.put("dishStockDTOList", result);
        return ok(resp);
    }

    private JSONObject stockBase(JSONObject dish, JSONObject sku) {
        JSONObject stock = new JSONObject(new LinkedHashMap<>());
        stock.put("dishStockId", "ST" + sku.getString("skuId"));
        stock.put("dishId", dish.getString("dishId"));
        stock.put("dishType", dish.getString("dishType"));
        stock.put("dishSkuId", sku.getString("skuId"));
        stock.put("dishSkuName", firstNotBlank(sku.getString("skuName"), dish.getString("dishName")));
        stock.put("dishSkuPrice", sku.getString("price"));
        stock.put("unitName", dish.getString("unitName"));
        stock.put("weighFlag", dish.getString("weighFlag"));
        return stock;
    }

    /** CookbookDishCompleteSkuDTO of one sku, with its stock state. */
    private JSONObject skuDto(JSONObject dish, JSONObject sku) {
        JSONObject stock = stocks.get(sku.getString("skuId"));
        String clearFlag = stock == null ? "N" : "Y";
        String sellOutFlag = stock == null ? "N" : stock.getString("sellOutFlag");
        BigDecimal residual = stock == null ? null : decimal("TOTAL".equals(stock.getString("dishStockModel"))
                ? stock.getString("dishStockDecimal") : stock.getString("todayResidualDecimal"));
        JSONObject dto = new JSONObject(new LinkedHashMap<>());
        dto.put("cookbookId", data.getString("cookbookId"));
        dto.put("skuId", sku.getString("skuId"));
        dto.put("dishId", dish.getString("dishId"));
        dto.put("skuName", firstNotBlank(sku.getString("skuName"), dish.getString("dishName")));
        dto.put("skuCode", sku.getString("skuCode"));
        dto.put("defaultSkuFlag", "Y");
        dto.put("clearFlag", clearFlag);
        dto.put("sellOutFlag", sellOutFlag);
        dto.put("residual", residual);
        dto.put("saleTotal", stock == null ? null : decimal(stock.getString("dishStockDecimal")));
        dto.put("dishStockModel", stock == null ? null : stock.getString("dishStockModel"));
        dto.put("saleLimitMode", stock == null ? null : stock.getString("saleLimitMode"));
        BigDecimal price = decimal(sku.getString("price"));
        dto.put("sellPrice", price == null ? null : price.movePointRight(2).longValue());
        dto.put("sellPriceStr", sku.getString("price"));
        dto.put("sort", dish.getInteger("sort"));
        JSONObject base = new JSONObject(new LinkedHashMap<>());
        base.put("cookbookId", data.getString("cookbookId"));
        base.put("dishId", dish.getString("dishId"));
        base.put("dishName", dish.getString("dishName"));
        base.put("dishNameIndex", dish.getString("dishNameIndex"));
        base.put("dishType", dish.getString("dishType"));
        base.put("dishCode", dish.getString("dishCode"));
        base.put("weighFlag", firstNotBlank(dish.getString("weighFlag"), "N"));
        base.put("unitId", dish.getString("unitId"));
        base.put("unitName", dish.getString("unitName"));
        base.put("multiSpecFlag", skus(dish).size() > 1 ? "Y" : "N");
        base.put("cookbookCategoryId", dish.getString("categoryId"));
        base.put("sort", dish.getInteger("sort"));
        base.put("clearFlag", clearFlag);
        base.put("sellOutFlag", sellOutFlag);
        dto.put("dishBaseDTO", base);
        return dto;
    }

    /** The skus of a dish; a dish written without "skus" sells as one sku of the same id. */
    private List<JSONObject> skus(JSONObject dish) {
        List<JSONObject> skus = list(dish.getJSONArray("skus"));
        if (skus.isEmpty()) {
            JSONObject sku = new JSONObject();
            sku.put("skuId", dish.getString("dishId"));
            sku.put("skuName", dish.getString("dishName"));
            sku.put("price", dish.getString("price"));
            skus.add(sku);
        }
        return skus;
    }

    private JSONObject[] findDishBySku(String skuId) {
        for (JSONObject dish : list(data.getJSONArray("dishes"))) {
            for (JSONObject sku : skus(dish)) {
                if (skuId.equals(sku.getString("skuId"))) {
                    return new JSONObject[]{dish, sku};
                }
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- cart

    private JSONObject modifyOrderItemNum(JSONObject req) {
        List<JSONObject> groups = list(req.getJSONArray("groupList"));
        if (groups.isEmpty()) {
            return fail("ILLEGAL_PARAMETERS", "修改内容不能为空");
        }
        JSONArray changed = new JSONArray();
        for (JSONObject group : groups) {
            JSONObject held = orders.get(group.getString("orderId"));
            if (held == null) {
                return fail("ORDER_NOT_EXIST", "订单不存在:" + group.getString("orderId"));
            }
            for (JSONObject change : list(group.getJSONArray("itemList"))) {
                JSONObject item = findOrderItem(group.getString("orderId"), change.getString("orderItemId"));
                if (item == null) {
                    return fail("ORDER_ITEM_NOT_EXIST", "订单菜品不存在:" + change.getString("orderItemId"));
                }
                item.put("itemNum", change.getBigDecimal("itemNum"));
                if (change.getBigDecimal("orderUnitNum") != null) {
                    item.put("orderUnitNum", change.getBigDecimal("orderUnitNum"));
                }
                changed.add(item);
                log("order item num changed: " + change.getString("orderItemId") + " -> " + change.getBigDecimal("itemNum"));
            }
        }
        JSONObject info = new JSONObject();
        info.put("orderId", req.getString("orderId"));
        info.put("orderItems", changed);
        return ok(info);
    }

    private JSONObject findOrderItem(String orderId, String orderItemId) {
        JSONObject held = orderId == null ? null : orders.get(orderId);
        return held == null ? null : findBy(held.getJSONArray("orderItems"), "orderItemId", orderItemId);
    }

    // ---------------------------------------------------------------- records

    private JSONObject records() {
        JSONObject all = new JSONObject(new LinkedHashMap<>());
        all.put("pendingFulfillCaches", new ArrayList<>(pendingCaches.values()));
        all.put("orders", new ArrayList<>(orders.values()));
        all.put("sessions", new ArrayList<>(sessions.values()));
        all.put("masterDevices", new ArrayList<>(masterDevices.values()));
        all.put("taskEvents", new ArrayList<>(taskEvents.values()));
        all.put("fulfillPushes", fulfilPushes);
        all.put("fulfillItems", new ArrayList<>(fulfilItems.values()));
        all.put("orderSyncs", new ArrayList<>(orderSyncs.values()));
        all.put("calls", calls);
        all.put("printRecords", printRecords);
        all.put("dishStocks", new ArrayList<>(stocks.values()));
        all.put("lanSubscribers", lanHub == null ? 0 : lanHub.subscriberCount());
        return all;
    }

    // ---------------------------------------------------------------- helpers

    public static JSONObject ok(Object data) {
        JSONObject result = new JSONObject(new LinkedHashMap<>());
        result.put("success", Boolean.TRUE);
        result.put("data", data);
        return result;
    }

    public static JSONObject fail(String code, String msg) {
        JSONObject result = new JSONObject(new LinkedHashMap<>());
        result.put("success", Boolean.FALSE);
        result.put("errorCode", code);
        result.put("errorMsg", msg);
        return result;
    }

    static void log(String text) {
        System.out.println(new SimpleDateFormat("HH:mm:ss.SSS").format(new Date()) + " [kpos-standin] " + text);
    }

    private static List<JSONObject> list(List<?> array) {
        List<JSONObject> result = new ArrayList<>();
        if (array != null) {
            for (Object one : array) {
                if (one instanceof JSONObject) {
                    result.add((JSONObject) one);
                } else if (one instanceof Map) {
                    result.add(new JSONObject((Map<String, Object>) one));
                }
            }
        }
        return result;
    }

    private static JSONObject findBy(List<?> array, String key, String value) {
        for (JSONObject one : list(array)) {
            if (value != null && value.equals(one.getString(key))) {
                return one;
            }
        }
        return null;
    }

    private static void putIfBlank(JSONObject json, String key, Object value) {
        Object old = json.get(key);
        if (old == null || (old instanceof String && ((String) old).trim().isEmpty())) {
            json.put(key, value);
        }
    }

    private static boolean matches(String wanted, String value) {
        return isBlank(wanted) || wanted.equals(value);
    }

    private static boolean equalsOrBothBlank(String a, String b) {
        return isBlank(a) ? isBlank(b) : a.equals(b);
    }

    private static boolean contains(String text, String lowerWord) {
        return text != null && text.toLowerCase().contains(lowerWord);
    }

    private static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    private static String firstNotBlank(String... texts) {
        for (String text : texts) {
            if (!isBlank(text)) {
                return text;
            }
        }
        return null;
    }

    private static BigDecimal decimal(String text) {
        return isBlank(text) ? null : new BigDecimal(text);
    }

    private static String text(BigDecimal value) {
        return value == null ? null : value.toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat(TIME_FORMAT).format(new Date());
    }

    private static String uuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
