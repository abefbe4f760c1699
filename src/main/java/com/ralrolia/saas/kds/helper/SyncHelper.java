/*
 * Builds a local sync message for one brand and shop in the POS_KDS domain on channel "KDS_LS".
 * Every call gets a fresh random message id, and the given business enums become its data.
 */
package com.ralrolia.saas.kds.helper;

import com.ralrolia.saas.kds.model.sync.SyncMsgModel;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncDomainEnum;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;

public class SyncHelper {

    public static SyncMsgModel buildLocalSyncMessage(String brandId, String shopId, SyncBusiEnum... busiEnums) {
        SyncMsgModel syncMsgModel = new SyncMsgModel();
        syncMsgModel.setBrandId(brandId);
        syncMsgModel.setShopId(shopId);
        syncMsgModel.setMessageId(UUIDUtil.generateRandomUUID());
        syncMsgModel.setDomain(SyncDomainEnum.POS_KDS.getCode());
        syncMsgModel.setChannelType("KDS_LS");

        // Handles both an explicit null array and a call with no enums; in either case data is
        // left unset.
        if (ObjectUtil.isNotNull(busiEnums) && busiEnums.length > 0) {
            syncMsgModel.setData(ListUtil.toList(busiEnums));
        }
        return syncMsgModel;
    }

}
