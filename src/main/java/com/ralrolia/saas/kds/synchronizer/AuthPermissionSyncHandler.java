/*
 * Replaces local role and permission data for the SHOP_AUTH business. download does not fetch
 * anything itself; it returns success with -1. syncData always deletes all auth data, then
 * consumes temp data. Each item's row JSON is parsed as merchant info, its roles are mapped by
 * roleTransform, and each callback's roles are saved in one authService.save call. Unlike the
 * account handlers, no cache refresh follows.
 */
package com.ralrolia.saas.kds.synchronizer;

import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.base.enums.basic.SyncTypeEnum;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.dto.basic.MerchantInfoDTO;
import com.ralrolia.saas.kds.model.basic.RoleModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.service.basic.AuthService;
import com.ralrolia.saas.kds.transform.base.RoleTransform;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModuleItem;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AuthPermissionSyncHandler extends AbstractSyncDownDataHandler {

    @Autowired
    private AuthService authService;

    @Autowired
    private BasicDaoFactory basicDaoFactory;

    @Autowired
    private RoleTransform roleTransform;

    @Override
    public SyncBusiEnum getBusi() {
        return SyncBusiEnum.SHOP_AUTH;
    }

    @Override
    protected boolean syncFullMust() {
        return true;
    }

    @Override
    public CommonBizResult syncData(SyncModeEnum syncMode) {
        basicDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Object>() {

            @Override
            public Boolean doAction() {
                authService.deleteAll();
                // 消费下载数据
                fetchTempData(new FetchTempDataCallback<List<DataModuleItem>>() {
                    @Override
                    public void doAction(List<DataModuleItem> moduleItemList) {
                        doConsume(moduleItemList);
                    }
                });
                return Boolean.TRUE;
            }

        });
        return CommonBizResult.success(Boolean.TRUE);
    }

    @Override
    public CommonBizResult<Long> download(SyncTypeEnum type, SyncModeEnum mode, String messageId) {
        return CommonBizResult.success(-1L);
    }

    /**
     * Roles from every item in the batch are collected and saved together. Modules without data
     * are skipped, and an empty list is still passed to save.
     */
    private void doConsume(List<DataModuleItem> moduleItemList) {
        List<RoleModel> models = ListUtil.list(true);
        for (DataModuleItem dataModuleItem : moduleItemList) {
            if (CollectionUtil.isEmpty(dataModuleItem.getData())) {
                continue;
            }
            for (SyncDataItem syncDataItem : dataModuleItem.getData()) {
                //转换
                List<RoleModel> roleInfo = convert(syncDataItem);
                if (CollectionUtil.isNotEmpty(roleInfo)) {
                    models.addAll(roleInfo);
                }
            }
        }
        authService.save(models);
    }

    /**
     * Returns null when the merchant info carries no roles, which doConsume treats as nothing to
     * add.
     */
    private List<RoleModel> convert(SyncDataItem item) {
        MerchantInfoDTO merchantInfo = JsonUtil.parseObject(item.getRowJson(), MerchantInfoDTO.class);
        if (CollectionUtil.isEmpty(merchantInfo.getRoles())) {
            return null;
        }
        return roleTransform.toRoleModels(merchantInfo.getRoles());
    }
}
