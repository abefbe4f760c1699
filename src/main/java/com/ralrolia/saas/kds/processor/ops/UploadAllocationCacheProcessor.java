/*
 * Gathers each stall's cached allocation strategy and per-station capacities, then uploads them as
 * JSON to the cloud ops client under an upload key from the caller. trans copies the brand id,
 * shop id and upload key, and afterTransValidate requires all three to be non-blank. doBusiness
 * reads every stall and skips those with no cached strategy. It converts each remaining strategy
 * and its station capacities into one DTO and posts the list. The method's result is the remote
 * call's success flag.
 */
package com.ralrolia.saas.kds.processor.ops;

import com.ralrolia.saas.kds.cache.allocation.SmartStallCacheService;
import com.ralrolia.saas.kds.cache.allocation.SmartStationCacheService;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.ops.request.OpsActionRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsCloudClientManager;
import com.ralrolia.saas.kds.model.cache.StallAllocationStrategyModel;
import com.ralrolia.saas.kds.model.cache.StationFulfillCapacityModel;
import com.ralrolia.saas.kds.model.ops.OpsUpLoadAllocationCacheModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.setting.KdsStallService;
import com.ralrolia.saas.kds.transform.ops.OpsTransform;
import com.ralrolia.saas.pos.kds.client.ops.KdsOpsClient;
import com.ralrolia.saas.pos.kds.client.ops.request.UploadOpsDataRequest;
import com.ralrolia.saas.pos.kds.prod.dto.cache.StallAllocationStrategyDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class UploadAllocationCacheProcessor extends BaseOpsProcessor<OpsUpLoadAllocationCacheModel> {

    @Autowired
    private SmartStallCacheService stallCacheService;
    @Autowired
    private SmartStationCacheService stationCacheService;
    @Autowired
    private KdsStallService stallService;
    @Autowired
    private KdsCloudClientManager kdsCloudClientManager;
    @Autowired
    private OpsTransform opsTransform;


    @Override
    protected OpsUpLoadAllocationCacheModel trans(OpsActionRequest request, ParamContext paramContext) {
        OpsUpLoadAllocationCacheModel opsUpLoadAllocationCacheModel = new OpsUpLoadAllocationCacheModel();
        opsUpLoadAllocationCacheModel.setBrandId(request.getBrandId());
        opsUpLoadAllocationCacheModel.setShopId(request.getShopId());
        opsUpLoadAllocationCacheModel.setUploadKey(request.getUploadKey());
        return opsUpLoadAllocationCacheModel;
    }

    @Override
    protected void afterTransValidate(OpsUpLoadAllocationCacheModel model, ParamContext paramContext) {
        AssertUtil.isNotBlank(model.getBrandId(), "品牌id不能为空");
        AssertUtil.isNotBlank(model.getShopId(), "门店id不能为空");
        AssertUtil.isNotBlank(model.getUploadKey(), "上传key不能为空");
    }

    @Override
    protected Boolean doBusiness(OpsUpLoadAllocationCacheModel model, ParamContext paramContext) {
        // queryAllStall takes no brand or shop id, so the stall set does not come from the
        // request.
        List<KdsStallModel> kdsStallModels = stallService.queryAllStall();
        // The list starts with no entries, so when no stall adds one, the uploaded data is still
        // the list serialised with no entries.
        List<StallAllocationStrategyDTO> stallAllocationStrategyDTOs = ListUtil.list(false);
        if (CollectionUtil.isNotEmpty(kdsStallModels)) {
            for (KdsStallModel kdsStallModel : kdsStallModels) {
                // Both caches are keyed by the stall id as a string, so the same key reads the
                // strategy and the station capacities.
                String stallIdStr = String.valueOf(kdsStallModel.getId());
                StallAllocationStrategyModel stallAllocationStrategyModel = stallCacheService.simpleGet(stallIdStr);
                // A stall with no cached strategy is skipped, and its station capacities are not
                // read.
                if (ObjectUtil.isNull(stallAllocationStrategyModel)) {
                    continue;
                }
                List<StationFulfillCapacityModel> stationFulfillCapacityModels = stationCacheService.simpleHGetAll(stallIdStr);
                // Each DTO pairs one stall's strategy with all its station capacities as read from
                // the hash.
                StallAllocationStrategyDTO stallAllocationStrategyDTO = opsTransform.toStallAllocationStrategyDTO(stallAllocationStrategyModel, stationFulfillCapacityModels);
                stallAllocationStrategyDTOs.add(stallAllocationStrategyDTO);
            }
        }
        KdsOpsClient kdsOpsClient = kdsCloudClientManager.getKdsOpsClients();
        UploadOpsDataRequest request = new UploadOpsDataRequest();
        request.setBrandId(model.getBrandId());
        request.setShopId(model.getShopId());
        request.setUploadKey(model.getUploadKey());
        // Success is always set to true, and the collected stall data is sent in the data field as
        // a JSON string.
        request.setSuccess(true);
        request.setData(JsonUtil.toJSONString(stallAllocationStrategyDTOs));

        CommonBizResult<CommonBizDTO> response = kdsOpsClient.uploadOpsData(request);
        // The ops action's outcome is the upload's own success flag, unlike the order upload,
        // which returns true either way.
        return response.isSuccess();
    }

}
