/*
 * Declares the two-way conversion of device agreement data between its persistence record and its
 * domain model, with a shared instance obtained from MapStruct.
 */
package com.ralrolia.saas.kds.covert.device;

import com.ralrolia.saas.kds.entity.basic.KdsDeviceAgreementDO;
import com.ralrolia.saas.kds.model.basic.KdsDeviceAgreementModel;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * 设备 - model转换
 */
@Mapper
public interface KdsDeviceCovert {

    KdsDeviceCovert INSTANCE = Mappers.getMapper(KdsDeviceCovert.class);


    public KdsDeviceAgreementDO covertToDeviceAgreementDO(KdsDeviceAgreementModel kdsDeviceAgreementModel);

    public KdsDeviceAgreementModel covertToDeviceAgreementModel(KdsDeviceAgreementDO kdsDeviceAgreementDo);

}
