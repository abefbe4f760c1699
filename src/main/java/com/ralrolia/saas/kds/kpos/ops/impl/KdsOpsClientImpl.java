/*
 * Fetches changed shop business configurations through the KPOS ops client from
 * KdsCloudClientManager and flattens them into one list of OpsConfigModel. Removed config codes
 * come first, each as a model holding only the code and status N. Modified configs follow, each
 * copied field by field. A failed remote call returns an empty list, which callers cannot tell
 * apart from a result with no changes.
 */
package com.ralrolia.saas.kds.kpos.ops.impl;

import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.kds.kpos.ops.KdsOpsClient;
import com.ralrolia.saas.kds.kpos.setting.KdsCloudClientManager;
import com.ralrolia.saas.kds.model.ops.OpsConfigModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kposops.client.ops.dto.KposBizConfigDTO;
import com.ralrolia.saas.kposops.client.ops.request.KposBizConfigsQueryRequest;
import com.ralrolia.saas.kposops.client.ops.response.KposShopBizConfigDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class KdsOpsClientImpl implements KdsOpsClient {

    @Autowired
    private KdsCloudClientManager kdsCloudClientManager;

    @Override
    public List<OpsConfigModel> queryShopBizConfigSwitch(KposBizConfigsQueryRequest kposBizConfigsQueryRequest) {
        // Nothing here catches exceptions from the remote call, so they reach the caller; only a
        // non-success result is turned into an empty list.
        IotBizResult<KposShopBizConfigDTO> opsResult = kdsCloudClientManager.getKposOpsClient().queryShopBizConfigs(kposBizConfigsQueryRequest);
        if(BooleanUtil.isFalse(opsResult.isSuccess())){
            return ListUtil.list(false);
        }
        List<OpsConfigModel> kdsSwitchList = ListUtil.list(false);
        KposShopBizConfigDTO data = opsResult.getData();
        // Deleted entries carry only codes, so each model gets just the code and status N, and its
        // other fields stay unset.
        if (CollectionUtil.isNotEmpty(data.getDeleteds())) {
            for (String configCode : data.getDeleteds()) {
                OpsConfigModel deleteSwitch = new OpsConfigModel();
                deleteSwitch.setConfigCode(configCode);
                deleteSwitch.setStatus(YesOrNoEnum.N.getCode());
                kdsSwitchList.add(deleteSwitch);
            }
        }
        // Modified entries are appended after the deleted ones, so a code listed in both appears
        // twice, with the modified copy last.
        if (CollectionUtil.isNotEmpty(data.getModifies())) {
            for (KposBizConfigDTO kposBizConfigDTO : data.getModifies()) {
                kdsSwitchList.add(toSwitchModel(kposBizConfigDTO));

            }
        }
        return kdsSwitchList;
    }

    /**
     * Passes each getter's value straight to the matching setter, with no conversion between the
     * DTO and the model.
     */
    private OpsConfigModel toSwitchModel(KposBizConfigDTO bzConfig) {
        OpsConfigModel kdsSwitchModel = new OpsConfigModel();
        kdsSwitchModel.setId(bzConfig.getId());
        kdsSwitchModel.setDevices(bzConfig.getDevices());
        kdsSwitchModel.setShops(bzConfig.getShops());
        kdsSwitchModel.setBrands(bzConfig.getBrands());
        kdsSwitchModel.setConfigLevel(bzConfig.getConfigLevel());
        kdsSwitchModel.setConfigValue(bzConfig.getConfigValue());
        kdsSwitchModel.setConfigCode(bzConfig.getConfigCode());
        kdsSwitchModel.setConfigName(bzConfig.getConfigName());
        kdsSwitchModel.setVersion(bzConfig.getVersion());
        kdsSwitchModel.setStatus(bzConfig.getStatus());
        kdsSwitchModel.setAppVersion(bzConfig.getAppVersion());
        kdsSwitchModel.setAppName(bzConfig.getAppName());
        kdsSwitchModel.setShopReceive(bzConfig.getShopReceive());
        kdsSwitchModel.setShopReceived(bzConfig.getShopReceived());
        kdsSwitchModel.setOsType(bzConfig.getOsType());
        kdsSwitchModel.setBlackShops(bzConfig.getBlackShops());
        return kdsSwitchModel;
    }
}
