/*
 * Implements the device agreement conversions by handing field mapping to KdsDeviceCovert and, in
 * the DO direction, filling defaults the model left empty. Brand id and environment come from the
 * LocalServerSpringHolder context, status defaults to the Y code, and creation time defaults to
 * now. Modification time is always reset to now. The model direction adds no defaults.
 */
package com.ralrolia.saas.kds.transform.device;

import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.covert.device.KdsDeviceCovert;
import com.ralrolia.saas.kds.entity.basic.KdsDeviceAgreementDO;
import com.ralrolia.saas.kds.model.basic.KdsDeviceAgreementModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class KdsDeviceTransformImpl implements KdsDeviceTransform {


    @Override
    public List<KdsDeviceAgreementDO> toDeviceAgreementList(List<KdsDeviceAgreementModel> kdsDeviceAgreementModels) {
        if (CollectionUtil.isEmpty(kdsDeviceAgreementModels)) {
            return ListUtil.empty();
        }
        List<KdsDeviceAgreementDO> deviceAgreementDOS = ListUtil.list(false);
        for (KdsDeviceAgreementModel kdsDeviceAgreementModel : kdsDeviceAgreementModels) {
            deviceAgreementDOS.add(toDeviceAgreementDo(kdsDeviceAgreementModel));
        }
        return deviceAgreementDOS;
    }

    @Override
    public KdsDeviceAgreementDO toDeviceAgreementDo(KdsDeviceAgreementModel kdsDeviceAgreementModels) {
        KdsDeviceAgreementDO deviceAgreementDO = KdsDeviceCovert.INSTANCE.covertToDeviceAgreementDO(kdsDeviceAgreementModels);
        // Defaults fill only blank or null fields, so values already set on the model are kept.
        if(StringUtil.isBlank(deviceAgreementDO.getBrandId())){
            deviceAgreementDO.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        }
        if (StringUtil.isBlank(deviceAgreementDO.getStatusFlag())) {
            deviceAgreementDO.setStatusFlag(YesOrNoEnum.Y.getCode());
        }
        if (ObjectUtil.isNull(deviceAgreementDO.getGmtCreate())) {
            deviceAgreementDO.setGmtCreate(new Date());
        }
        if (StringUtil.isBlank(deviceAgreementDO.getEnv())) {
            deviceAgreementDO.setEnv(LocalServerSpringHolder.getContext().getEnv().getCode());
        }
        // Modification time is stamped on every conversion, even when gmtCreate was supplied. For
        // a new record, the two timestamps come from separate Date calls and may differ slightly.
        deviceAgreementDO.setGmtModified(new Date());
        return deviceAgreementDO;
    }

    @Override
    public KdsDeviceAgreementModel toDeviceAgreementModel(KdsDeviceAgreementDO kdsDeviceAgreementDo){
        // Plain mapping: no brand, status, environment or time defaults are added in this
        // direction.
        KdsDeviceAgreementModel deviceAgreementModel = KdsDeviceCovert.INSTANCE.covertToDeviceAgreementModel(kdsDeviceAgreementDo);
        return deviceAgreementModel;
    }


}
