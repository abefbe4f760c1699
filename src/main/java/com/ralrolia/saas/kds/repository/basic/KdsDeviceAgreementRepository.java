/*
 * Declares storage for device agreement records, written in batches and read back by device id,
 * with removal of invalid, listed or all rows.
 */
package com.ralrolia.saas.kds.repository.basic;

import com.ralrolia.saas.kds.model.basic.KdsDeviceAgreementModel;

import java.util.List;

public interface KdsDeviceAgreementRepository {

    int batchInsert(List<KdsDeviceAgreementModel> models);

    KdsDeviceAgreementModel queryByDeviceId(String deviceId);

    void deleteInvalid();

    void delete(List<KdsDeviceAgreementModel> models);

    void deleteAll();
}
