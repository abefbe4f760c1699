/*
 * Builds a station's weight-change history from MODIFY_ITEM_WEIGHT operate records within the
 * record date from ShopConfig. Each record's JSON data is parsed into a
 * ModifyItemWeightRecordModel, and only the newest record per order item is kept. The related
 * orders are then loaded through OrderService, and each surviving record is joined with its order
 * into a WeightRecordModel, optionally filtered by keyword. queryWeightRecordSearchTips reuses
 * that list without a keyword to build one search tip per dish name.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.base.enums.OperateTypeEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.model.fulfill.ModifyItemWeightRecordModel;
import com.ralrolia.saas.kds.model.fulfill.OperateRecordModel;
import com.ralrolia.saas.kds.model.fulfill.SearchItemTipModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.WeightRecordModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.config.ShopConfig;
import com.ralrolia.saas.kds.service.fulfill.OperateRecordService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.WeightRecordsService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class WeightRecordsServiceImpl implements WeightRecordsService {
    @Autowired
    private OperateRecordService operateRecordService;
    @Autowired
    private ShopConfig shopConfig;
    @Autowired
    private OrderService orderService;


    @Override
    public List<SearchItemTipModel> queryWeightRecordSearchTips(Long stationId) {
        // Called without a search type or keyword to get the station's deduplicated weight
        // records.
        List<WeightRecordModel> weightRecords = buildWeightRecordModelList(stationId,null,null);
        if(CollectionUtil.isEmpty(weightRecords)){
            return ListUtil.empty();
        }

        Map<String, SearchItemTipModel> mapSearchTip = MapUtil.newHashMap();
        for (WeightRecordModel weightRecord : weightRecords) {
            // Tips are keyed by spu name, so several records of one dish collapse into one tip;
            // the first record creates it with a zero item count, which nothing here later
            // changes.
            SearchItemTipModel searchItemTipModel = mapSearchTip.get(weightRecord.getSpuName());
            if(ObjectUtil.isNull(searchItemTipModel)){
                searchItemTipModel = new SearchItemTipModel();
                searchItemTipModel.setItemName(weightRecord.getSpuName());
                searchItemTipModel.setItemNameIndex(weightRecord.getSkuNameCode());
                searchItemTipModel.setItemNum(BigDecimal.ZERO);
                mapSearchTip.put(weightRecord.getSpuName(),searchItemTipModel);
                continue;
            }
            // A later record only fills the name index when the first one left it blank; e.g.
            // records for dish A with codes empty, then X, give one tip with index X.
            if(StringUtil.isBlank(searchItemTipModel.getItemNameIndex())){
                searchItemTipModel.setItemNameIndex(weightRecord.getSkuNameCode());
            }
        }
        return ListUtil.toList(mapSearchTip.values());
    }

    @Override
    public List<WeightRecordModel> buildWeightRecordModelList(Long stationId,  String searchType,  String keyWord) {
        List<OperateRecordModel> operateRecordModels = operateRecordService.queryRecordByParam(stationId, OperateTypeEnum.MODIFY_ITEM_WEIGHT.getCode(), shopConfig.getStrokeRecordDate());
        if (CollectionUtil.isEmpty(operateRecordModels)) {
            // Returns null here, not an empty list, so callers must handle both.
            return null;
        }

        // keep only the latest record per order item
        Map<String,OperateRecordModel> map = new HashMap<>();
        Set<String> orderIds = new HashSet<>();
        for(OperateRecordModel model:operateRecordModels){
            ModifyItemWeightRecordModel recordModel = JsonUtil.parseObject(model.getData(), ModifyItemWeightRecordModel.class);
            // Order ids are gathered from every record, including ones later superseded by a newer
            // record for the same item.
            orderIds.add(recordModel.getOrderItemModel().getOrderId());
            if(ObjectUtil.isEmpty(map.get(recordModel.getOrderItemModel().getOrderItemId()))){
                map.put(recordModel.getOrderItemModel().getOrderItemId(),model);
                continue;
            }
            // Keeps the record with the later gmtCreate; on equal times the record met later
            // replaces the stored one. E.g. stored 100 ms, new 90 ms keeps the stored record; new
            // 100 ms replaces it.
            if(map.get(recordModel.getOrderItemModel().getOrderItemId()).getGmtCreate().getTime() > model.getGmtCreate().getTime()){
                continue;
            }
            map.put(recordModel.getOrderItemModel().getOrderItemId(),model);
        }


        List<WeightRecordModel> list = new ArrayList<>();

        // Orders are loaded in one batch call and indexed by order id, so each record is joined
        // without further lookups.
        List<OrderModel> orderModels = orderService.getOrderByOrderIds(new ArrayList<>(orderIds));

        Map<String,OrderModel> orderModelMap = new HashMap<>();
        for(OrderModel orderModel:orderModels){
            orderModelMap.put(orderModel.getOrderId(),orderModel);
        }

        for (OperateRecordModel model: map.values()) {
            // The JSON is parsed again because the map holds only the raw operate records.
            ModifyItemWeightRecordModel recordModel = JsonUtil.parseObject(model.getData(), ModifyItemWeightRecordModel.class);
            OrderModel orderModel = orderModelMap.get(recordModel.getOrderItemModel().getOrderId());
            // Records whose order was not returned by OrderService are left out of the result.
            if (orderModel == null) {
                continue;
            }
            OrderItemModel orderItemModel = recordModel.getOrderItemModel();
            if(StringUtil.isNotEmpty(keyWord)){
                // Fuzzy mode, where the search type equals the FUZZY code, matches
                // case-insensitive substrings of the spu name, name code or fulfil code.
                boolean fuzzySearchEquals = StringUtil.equals(searchType, SearchTypeEnum.FUZZY.getCode())
                        && (StringUtil.containsIgnoreCase(orderItemModel.getSpuName(), keyWord)
                        || StringUtil.containsIgnoreCase(orderItemModel.getSkuNameCode(), keyWord)
                        || StringUtil.containsIgnoreCase(orderModel.getFulfillCode(), keyWord));

                // Any other search type is precise: the spu name must match exactly, or the name
                // code ignoring case; the fulfil code is not checked.
                boolean preciseSearchEquals = !StringUtil.equals(searchType, SearchTypeEnum.FUZZY.getCode())
                        && (StringUtil.equals(orderItemModel.getSpuName(), keyWord)
                        || StringUtil.equalsIgnoreCase(orderItemModel.getSkuNameCode(), keyWord));

                if(!(fuzzySearchEquals || preciseSearchEquals)){
                    continue;
                }
            }
            // Old and new quantities come from the parsed record and the rest from the order item
            // and order; the result order follows HashMap iteration and is unspecified.
            WeightRecordModel record = convert(recordModel.getOrderItemModel(),model.getGmtCreate(),orderModel);
            record.setOldNum(recordModel.getOldNum());
            record.setNewNum(recordModel.getNewNum());
           list.add(record);
        }
        return list;
    }

    private WeightRecordModel convert(OrderItemModel orderItemModel, Date gmtCrete, OrderModel orderModel) {
        WeightRecordModel model = new WeightRecordModel();
        // The kitchen order item id is the order item's own id, while the order id and fulfil code
        // come from the loaded order and the timestamp from the operate record.
        model.setKitchenOrderItemId(orderItemModel.getId());
        model.setOrderId(orderModel.getOrderId());
        model.setKitchenOrderId(orderItemModel.getKitchenOrderId());
        model.setItemNum(orderItemModel.getItemNum());
        model.setUnitName(orderItemModel.getUnitName());
        model.setDishSkuWeight(orderItemModel.getDishSkuWeight());
        model.setSkuId(orderItemModel.getSkuId());
        model.setSkuName(orderItemModel.getSkuName());
        model.setSpuName(orderItemModel.getSpuName());
        model.setSkuNameCode(orderItemModel.getSkuNameCode());
        model.setFulfillCode(orderModel.getFulfillCode());
        model.setGmtCreate(gmtCrete);

        model.setUnitId(orderItemModel.getUnitId());
        model.setOrderUnitId(orderItemModel.getOrderUnitId());
        model.setOrderUnitName(orderItemModel.getOrderUnitName());
        model.setOrderUnitNum(orderItemModel.getOrderUnitNum());
        return model;
    }

}
