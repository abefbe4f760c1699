/*
 * Fills a POS-side BaseRequest from KDS-side data. It copies the enterprise, brand and shop ids
 * and converts the user info. Both origin and source are always marked as KDS. One builder takes a
 * KDS BaseRequest and the other an ItemWeighModel. The two convertKdsUserInfo overloads copy the
 * same four user fields between the POS and KDS UserInfo classes, and each returns null for null
 * input.
 */
package com.ralrolia.saas.kds.util;

import com.ralrolia.saas.kds.model.order.ItemWeighModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.enums.RequestOriginEnum;
import com.ralrolia.saas.pos.common.enums.RequestSourceEnum;

public class BaseRequestUtil {

    public static void buildKposByKdsBaseRequest(BaseRequest kposRequest, com.ralrolia.saas.kds.prod.common.base.BaseRequest kdsRequest) {
        // If either request is null, the call does nothing and the target is left untouched.
        if (kdsRequest == null || kposRequest == null) {
            return;
        }
        kposRequest.setEnterpriseId(kdsRequest.getEnterpriseId());
        kposRequest.setBrandId(kdsRequest.getBrandId());
        kposRequest.setShopId(kdsRequest.getShopId());
        // The origin uses the enum's value and the source uses its code; both come from the KDS
        // constant.
        kposRequest.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        kposRequest.setRequestSource(RequestSourceEnum.KDS.getCode());
        // The overload is chosen by the static type of getUserInfo(), so this converts the KDS
        // user info into the type the POS request accepts.
        kposRequest.setUserInfo(convertKdsUserInfo(kdsRequest.getUserInfo()));
    }

    /**
     * Converts a POS UserInfo into the KDS UserInfo by copying userId, accountId, userName and
     * loginSource.
     */
    public static UserInfo convertKdsUserInfo(com.ralrolia.saas.pos.common.model.UserInfo kposUserInfo) {
        if (kposUserInfo == null) { return null; }
        UserInfo userInfo = new UserInfo();
        userInfo.setUserId(kposUserInfo.getUserId());
        userInfo.setAccountId(kposUserInfo.getAccountId());
        userInfo.setUserName(kposUserInfo.getUserName());
        userInfo.setLoginSource(kposUserInfo.getLoginSource());
        return userInfo;
    }

    public static void buildKposByKdsBaseRequest(BaseRequest kposRequest, ItemWeighModel itemWeighModel) {
        // Only the target is null-checked here, so itemWeighModel must be non-null when this is
        // called.
        if (kposRequest == null) {
            return;
        }
        kposRequest.setEnterpriseId(itemWeighModel.getEnterpriseId());
        kposRequest.setBrandId(itemWeighModel.getBrandId());
        kposRequest.setShopId(itemWeighModel.getShopId());
        kposRequest.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        kposRequest.setRequestSource(RequestSourceEnum.KDS.getCode());
        kposRequest.setUserInfo(convertKdsUserInfo(itemWeighModel.getUserInfo()));
    }

    /**
     * The reverse mapping, from KDS UserInfo to POS UserInfo, copying the same four fields.
     */
    public static com.ralrolia.saas.pos.common.model.UserInfo convertKdsUserInfo(UserInfo kdsUserInfo) {
        if (kdsUserInfo == null) { return null; }
        com.ralrolia.saas.pos.common.model.UserInfo userInfo = new com.ralrolia.saas.pos.common.model.UserInfo();
        userInfo.setUserId(kdsUserInfo.getUserId());
        userInfo.setAccountId(kdsUserInfo.getAccountId());
        userInfo.setUserName(kdsUserInfo.getUserName());
        userInfo.setLoginSource(kdsUserInfo.getLoginSource());
        return userInfo;
    }

}
