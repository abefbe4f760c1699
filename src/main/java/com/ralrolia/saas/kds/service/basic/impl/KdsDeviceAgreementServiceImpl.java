/*
 * Keeps device agreement records in a repository. syncData replaces the given records and then
 * runs deleteInvalid, while the lookup and the clear-all pass straight through to the repository.
 */
package com.ralrolia.saas.kds.service.basic.impl;

import com.ralrolia.saas.kds.model.basic.KdsDeviceAgreementModel;
import com.ralrolia.saas.kds.repository.basic.KdsDeviceAgreementRepository;
import com.ralrolia.saas.kds.service.basic.KdsDeviceAgreementService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Title: KdsDeviceAgreementServiceImpl
 */
@Service
public class KdsDeviceAgreementServiceImpl implements KdsDeviceAgreementService {

    @Autowired
    private KdsDeviceAgreementRepository deviceAgreementRepository;

    @Override
    public void syncData(List<KdsDeviceAgreementModel> deviceAgreementModelList) {
        // The list is handed to all three repository calls as given, including when it is null or
        // empty. Because the delete runs before the batch insert, records already stored are
        // replaced.
        this.deviceAgreementRepository.delete(deviceAgreementModelList);
        this.deviceAgreementRepository.batchInsert(deviceAgreementModelList);
        this.deviceAgreementRepository.deleteInvalid();
    }

    @Override
    public KdsDeviceAgreementModel queryByDeviceId(String deviceId) {
        return deviceAgreementRepository.queryByDeviceId(deviceId);
    }

    @Override
    public void deleteAll() {
        deviceAgreementRepository.deleteAll();
    }
}
