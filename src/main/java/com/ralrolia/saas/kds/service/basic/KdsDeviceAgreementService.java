/*
 * Device agreement records: replacing them from a synced list, looking one up by device id, and
 * clearing them all.
 */
package com.ralrolia.saas.kds.service.basic;

import com.ralrolia.saas.kds.model.basic.KdsDeviceAgreementModel;

import java.util.List;

/**
 * @Title: KdsDeviceAgreementService
 */
public interface KdsDeviceAgreementService {

    void syncData(List<KdsDeviceAgreementModel> deviceAgreementModelList);

    KdsDeviceAgreementModel queryByDeviceId(String deviceId);

    void deleteAll();
}
