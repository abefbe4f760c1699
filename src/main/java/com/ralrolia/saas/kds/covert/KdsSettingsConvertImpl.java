/*
 * Converts KDS settings and KDS data version records between DO and model form, without holding
 * state. Single-object methods return null for null input. List methods return null for a null
 * list and otherwise map each element in order through the matching single-object convert.
 * Settings map their eight fields directly. Data versions also switch the id between a numeric DO
 * id and a String model id.
 */
package com.ralrolia.saas.kds.covert;

import com.ralrolia.saas.kds.entity.basic.KdsSettingsDO;
import com.ralrolia.saas.kds.entity.setting.KdsDataVersionDO;
import com.ralrolia.saas.kds.model.setting.KdsDataVersionModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;

import java.util.ArrayList;
import java.util.List;

public class KdsSettingsConvertImpl implements KdsSettingsConvert {
    @Override
    public KdsSettingsModel convert(KdsSettingsDO object) {
        if (object == null) {
            return null;
        }
        // Copies all eight settings fields, including id and deviceId. The model-to-DO convert
        // below sets the same eight, so a round trip keeps them all.
        KdsSettingsModel kdsSettingsModel = new KdsSettingsModel();
        kdsSettingsModel.setDataId(object.getDataId());
        kdsSettingsModel.setId(object.getId());
        kdsSettingsModel.setGmtCreate(object.getGmtCreate());
        kdsSettingsModel.setGmtModified(object.getGmtModified());
        kdsSettingsModel.setStatusFlag(object.getStatusFlag());
        kdsSettingsModel.setModuleCode(object.getModuleCode());
        kdsSettingsModel.setModuleValue(object.getModuleValue());
        kdsSettingsModel.setDeviceId(object.getDeviceId());
        return kdsSettingsModel;
    }

    @Override
    public List<KdsSettingsModel> convert(List<KdsSettingsDO> objects) {
        if (objects == null) {
            return null;
        }
        List<KdsSettingsModel> list = new ArrayList<>(objects.size());
        for (KdsSettingsDO kdsSettingsDO : objects) {
            list.add(convert(kdsSettingsDO));
        }
        return list;
    }

    @Override
    public KdsSettingsDO convert(KdsSettingsModel object) {
        if (object == null) {
            return null;
        }
        KdsSettingsDO kdsSettingsDO = new KdsSettingsDO();
        kdsSettingsDO.setId(object.getId());
        kdsSettingsDO.setDataId(object.getDataId());
        kdsSettingsDO.setModuleCode(object.getModuleCode());
        kdsSettingsDO.setModuleValue(object.getModuleValue());
        kdsSettingsDO.setStatusFlag(object.getStatusFlag());
        kdsSettingsDO.setGmtCreate(object.getGmtCreate());
        kdsSettingsDO.setGmtModified(object.getGmtModified());
        kdsSettingsDO.setDeviceId(object.getDeviceId());
        return kdsSettingsDO;
    }

    /**
     * Uses a distinct name because convert(List<KdsSettingsModel>) would have the same erasure as
     * convert(List<KdsSettingsDO>) and could not compile as another overload.
     */
    @Override
    public List<KdsSettingsDO> convertSettings(List<KdsSettingsModel> kdsSettingsModelList) {
        if (kdsSettingsModelList == null) {
            return null;
        }
        List<KdsSettingsDO> list = new ArrayList<>(kdsSettingsModelList.size());
        for (KdsSettingsModel kdsSettingsModel : kdsSettingsModelList) {
            // Because the element type is KdsSettingsModel, this resolves to the model-to-DO
            // overload.
            list.add(convert(kdsSettingsModel));
        }
        return list;
    }

    @Override
    public KdsDataVersionModel convert(KdsDataVersionDO object) {
        if (object == null) {
            return null;
        }
        KdsDataVersionModel kdsDataVersionModel = new KdsDataVersionModel();
        // The null check keeps a missing id unset; without it, a null id would become the text
        // "null". Example: DO id 42 becomes model id "42".
        if (object.getId() != null) {
            kdsDataVersionModel.setId(String.valueOf(object.getId()));
        }
        // Besides id, only brandId, shopId, the two timestamps and version are copied.
        kdsDataVersionModel.setBrandId(object.getBrandId());
        kdsDataVersionModel.setShopId(object.getShopId());
        kdsDataVersionModel.setGmtCreate(object.getGmtCreate());
        kdsDataVersionModel.setGmtModified(object.getGmtModified());
        kdsDataVersionModel.setVersion(object.getVersion());
        return kdsDataVersionModel;
    }

    @Override
    public KdsDataVersionDO convert(KdsDataVersionModel object) {
        if (object == null) {
            return null;
        }
        KdsDataVersionDO kdsDataVersionDO = new KdsDataVersionDO();
        if (object.getId() != null) {
            // Parses the string id back to a long, so "42" becomes 42L. A null id is skipped, but
            // an empty or non-numeric string makes Long.parseLong throw NumberFormatException.
            kdsDataVersionDO.setId(Long.parseLong(object.getId()));
        }
        kdsDataVersionDO.setBrandId(object.getBrandId());
        kdsDataVersionDO.setShopId(object.getShopId());
        kdsDataVersionDO.setVersion(object.getVersion());
        kdsDataVersionDO.setGmtCreate(object.getGmtCreate());
        kdsDataVersionDO.setGmtModified(object.getGmtModified());
        return kdsDataVersionDO;
    }

    /**
     * Also named separately to avoid an erasure clash with the other List-taking convert. Each
     * element goes through the model-to-DO overload, including its id parsing.
     */
    @Override
    public List<KdsDataVersionDO> convertDataVersions(List<KdsDataVersionModel> dataVersionModels) {
        if (dataVersionModels == null) {
            return null;
        }
        List<KdsDataVersionDO> list = new ArrayList<>(dataVersionModels.size());
        for (KdsDataVersionModel kdsDataVersionModel : dataVersionModels) {
            list.add(convert(kdsDataVersionModel));
        }
        return list;
    }
}
