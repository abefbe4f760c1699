package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

import java.util.List;

/**
 * 查询顶部快捷键布局设置请求类
 *
 */
@Data
public class QueryTopQuickNavSettingRequest extends BaseRequest {

    /**
     * 快捷入口分组编码列表
     */
    private List<String> groupCodeList;

}
