/*
 * Base type for one setting item: subclasses must supply paramValidate, and may override hooks
 * whose defaults here mean no global default, no partial defaults, full rather than incremental
 * update, persistence on, no broadcast to all apps, no version check and no sorting.
 */
package com.ralrolia.saas.pos.base.settings.dto;

import com.ralrolia.saas.pos.base.settings.model.biz.PosCommonSettingModel;
import com.ralrolia.saas.pos.common.base.BaseRequest;

public abstract class AbstractSettingConfig {

    /**
     * Identifier carried with the config; nothing here reads or validates it.
     */
    private String dataId;

    /**
     * 与前端定好数据交互格式，这里整体封装校验
     */
    public abstract void paramValidate();

    /**
     * 根据当前请求环境，获取全局默认配置值
     *
     * @return null - 不开放全局配置
     */
    public AbstractSettingConfig getDefaultSettingConfig(BaseRequest baseRequest) {
        // Null tells the caller that this item has no global default.
        return null;
    }

    /**
     * 根据当前请求环境，获取部分默认配置值，未指定的赋默认值
     */
    public void setPartDefaultSettingConfig(BaseRequest baseRequest) {
    }

    /**
     * 是否支持增量更新，默认false全量更新
     */
    public boolean supportIncUpdate() {
        return false;
    }

    /**
     * 配置项业务实体是否需要持久化
     */
    public boolean needUpload() {
        return true;
    }

    /**
     * 将CommonSettingModel的基础属性通过业务实体配置赋值的方式传递到实体productions中
     */
    public void updateCommonSettingModelInfo2Config(PosCommonSettingModel posCommonSettingModel) {
    }

    /**
     * 配置项更新成功后，是否广播全部APP
     */
    public boolean notifyAllApp() {
        return false;
    }

    /**
     * 是否需要感知上次操作时间
     */
    public boolean needCheckVersion() {
        return false;
    }

    /**
     * 对上传的properties进行排序
     */
    public void sort() {
    };

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }
}
