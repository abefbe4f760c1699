/*
 * Marks a persistent model with the given save type and stamps its modified time with the current
 * clock in the same call.
 */
package com.ralrolia.saas.kds.helper;

import com.ralrolia.saas.kds.model.BaseModel;

import java.util.Date;

/**
 * 数据库PO操作Util
 */
public class BaseModelUtil {

    /**
     * 设置数据操作类型
     * @param baseModel
     * @param saveType
     */
    public static void setSaveType(BaseModel baseModel , String saveType){
        baseModel.setSaveType(saveType);
        baseModel.setGmtModified(new Date());
    }

}
