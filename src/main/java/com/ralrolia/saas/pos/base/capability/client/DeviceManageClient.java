/*
 * Declares the client contract for main-POS device management: comparing main-POS data and
 * initialising the main POS's base config, which returns a MainPosDTO.
 */
package com.ralrolia.saas.pos.base.capability.client;

import com.ralrolia.saas.pos.base.capability.client.dto.MainPosDTO;
import com.ralrolia.saas.pos.base.capability.dto.CompareMainPosDTO;
import com.ralrolia.saas.pos.base.capability.request.CompareMainPosRequest;
import com.ralrolia.saas.pos.base.capability.request.InitMainPosBaseConfigRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

public interface DeviceManageClient {
    CommonBizResult<CompareMainPosDTO> compareMainPos(CompareMainPosRequest request);

    CommonBizResult<MainPosDTO> initMainPosBaseConfig(InitMainPosBaseConfigRequest request);
}
