/*
 * Declares read access to operations settings. The order remark switch and rule come back as
 * models, and any setting can be read as a string by its code. A data clear time is derived from
 * configuration.
 */
package com.ralrolia.saas.kds.service.ops;

import com.ralrolia.saas.kds.model.ops.RemarkFormatRuleModel;
import com.ralrolia.saas.kds.model.ops.RemarkFormatSwitchModel;

public interface OpsConfigService {

    /**
     * 获取线上订单备注转换开关
     *
     * @return
     */
    RemarkFormatSwitchModel getOrderRemarkFormatSwitch();

    /**
     * 获取转换规则
     *
     * @return
     */
    RemarkFormatRuleModel getOrderRemarkFormatRule();

    /**
     * 获取运维配置
     *
     * @param code
     * @return
     */
    String getConfig(String code);

    /**
     * 获取服务端清理数据时间
     *
     * @return
     */
    String getClearDate();
}
