/*
 * Declares conversions between device agreement models and their persisted DO form, for single
 * items and lists.
 */
package com.ralrolia.saas.kds.transform.device;

import com.ralrolia.saas.kds.entity.basic.KdsDeviceAgreementDO;
import com.ralrolia.saas.kds.model.basic.KdsDeviceAgreementModel;

import java.util.List;

public interface KdsDeviceTransform {

    /**
     * List form of toDeviceAgreementDo, applied element by element.
     */
    List<KdsDeviceAgreementDO> toDeviceAgreementList(List<KdsDeviceAgreementModel> kdsDeviceAgreementModels);

    KdsDeviceAgreementDO toDeviceAgreementDo(KdsDeviceAgreementModel kdsDeviceAgreementModels);

    KdsDeviceAgreementModel toDeviceAgreementModel(KdsDeviceAgreementDO kdsDeviceAgreementDo);
}
