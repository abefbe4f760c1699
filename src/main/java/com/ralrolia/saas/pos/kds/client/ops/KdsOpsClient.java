/*
 * Declares the ops calls: a configuration check, station and dish-flow queries, shop settings,
 * reading and uploading order fulfillment info, resetting and querying the stall cache, a generic
 * data upload and print channel switching. Four methods need only the common BaseRequest fields,
 * and four answer with the generic CommonBizDTO rather than a specific payload.
 */
package com.ralrolia.saas.pos.kds.client.ops;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.client.ops.request.QueryOpsDishFlowRequest;
import com.ralrolia.saas.pos.kds.client.ops.request.QueryOpsOrderInfoRequest;
import com.ralrolia.saas.pos.kds.client.ops.request.QueryOpsStationRequest;
import com.ralrolia.saas.pos.kds.client.ops.request.UploadOpsDataRequest;
import com.ralrolia.saas.pos.kds.client.ops.request.UploadOpsOrderFulfillRequest;
import com.ralrolia.saas.pos.kds.client.setting.printer.request.SwitchPrintChannelRequest;
import com.ralrolia.saas.pos.kds.prod.dto.ops.OpsDishFlowDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.OpsSettingsListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.OpsStationListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.order.OpsOrderDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.order.OpsStallCacheDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.PrintChannelDTO;

public interface KdsOpsClient {
    CommonBizResult<CommonBizDTO> checkFulfillConfig(BaseRequest request);
    CommonBizResult<OpsStationListDTO> queryOpsStation(QueryOpsStationRequest request);
    CommonBizResult<OpsDishFlowDTO> queryOpsDishFlow(QueryOpsDishFlowRequest request);
    CommonBizResult<OpsSettingsListDTO> queryShopSettings(BaseRequest request);
    /**
     * The OpsOrderDTO returned here is the same type that UploadOpsOrderFulfillRequest carries, so
     * order data read through this call fits uploadOrderFulfillInfo without conversion.
     */
    CommonBizResult<OpsOrderDTO> getOpsOrderFulfillInfo(QueryOpsOrderInfoRequest request);
    CommonBizResult<CommonBizDTO> uploadOrderFulfillInfo(UploadOpsOrderFulfillRequest request);
    CommonBizResult<CommonBizDTO> resetStallCache(BaseRequest request);
    CommonBizResult<OpsStallCacheDTO> queryStationStallFulfillCache(BaseRequest request);
    CommonBizResult<CommonBizDTO> uploadOpsData(UploadOpsDataRequest request);
    /**
     * Its request type lives in the setting.printer request package, not ops.request like the
     * other calls here.
     */
    CommonBizResult<PrintChannelDTO> switchPrintChannel(SwitchPrintChannelRequest request);
}
