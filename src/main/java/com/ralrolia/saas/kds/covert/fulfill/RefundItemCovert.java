/*
 * Declares, for MapStruct, the refund item mappings: stored refund rows to refund models, with the
 * refund type and reason derived from the refund-dish flag and the extension JSON parsed into a
 * map. It also maps order items to refund print models or refund items, and copies refund models.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.base.enums.RefundItemTypeEnum;
import com.ralrolia.saas.kds.entity.fulfill.refund.RefundItemDO;
import com.ralrolia.saas.kds.model.fulfill.refund.RefundItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.printer.RefundDishPrintModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.List;
import java.util.Map;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

/**
 * The imports list lets the Java expression strings below name these classes without package
 * prefixes.
 */
@Mapper(imports = {StringUtil.class, RefundItemTypeEnum.class, YesOrNoEnum.class, JsonUtil.class, TypeReference.class, Map.class})
public interface RefundItemCovert {

    // Mappers.getMapper loads the implementation class named after this interface plus an Impl
    // suffix, and callers share this single instance.
    RefundItemCovert INSTANCE = Mappers.getMapper(RefundItemCovert.class);

    // The refund type and the displayed reason both depend on whether refundDishFlag equals the
    // code of YesOrNoEnum.Y. extInfo is parsed from JSON text into a string-to-string map.
    @Mappings({
        @Mapping(target = "refundType", expression = "java(StringUtil.equals(refundItemDO.getRefundDishFlag(),YesOrNoEnum.Y.getCode())?RefundItemTypeEnum.REFUND_DISH.getCode():RefundItemTypeEnum.REFUND_SIDE.getCode())"),
        @Mapping(target = "refundDishReason", expression = "java(StringUtil.equals(refundItemDO.getRefundDishFlag(),YesOrNoEnum.Y.getCode())?refundItemDO.getRefundDishReason():refundItemDO.getRefundAddSpiceReason())"),
        @Mapping(target = "extInfo", expression = "java(JsonUtil.parse4Map(refundItemDO.getExtInfo(), new TypeReference<Map<String,String>>(){}.getType()))")
    })
    RefundItemModel covertFulfillItemDO2Model(RefundItemDO refundItemDO);

    // The list overload applies the single-row mapping to each element in order.
    List<RefundItemModel> covertFulfillItemDO2Model(List<RefundItemDO> refundItemDOList);


    RefundDishPrintModel covertRefundDishPrintModel(OrderItemModel orderItemModel);

    RefundItemModel copy(RefundItemModel refundItemModel);

    RefundItemModel covertRefundItemModel(OrderItemModel orderItemModel);
}
