/*
 * Sorts a stroke record item into combo, joined or normal, and gives that kind's operate flag and
 * reason to the item DTO conversion.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.ralrolia.saas.kds.base.enums.ItemRevokeTypeEnum;
import com.ralrolia.saas.kds.base.enums.ItemTypeEnum;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordItemModel;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public class OperateRecordCovertUtils {

    public static String getItemRevokeFlag(StrokeRecordItemModel strokeRecordItemModel){
        return getItemRevokeTypeEnum(strokeRecordItemModel).getOperate();
    }

    public static String getItemUnRevokeReason(StrokeRecordItemModel strokeRecordItemModel){
        return getItemRevokeTypeEnum(strokeRecordItemModel).getReason();
    }

    /**
     * Combo is checked before joined, so an item that is both counts as COMBO_ITEM. The model must
     * not be null, since its fields are read directly.
     */
    public static ItemRevokeTypeEnum getItemRevokeTypeEnum(StrokeRecordItemModel strokeRecordItemModel) {
        if (StringUtil.equals(strokeRecordItemModel.getItemType(), ItemTypeEnum.COMBO.getCode())) {
            return ItemRevokeTypeEnum.COMBO_ITEM;
        }
        if (OrderItemHelper.isJoined(strokeRecordItemModel.getJoinItemType())) {
            return ItemRevokeTypeEnum.JOINED_ITEM;
        }
        return ItemRevokeTypeEnum.NORMAL;
    }
}
