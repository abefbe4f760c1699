package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;

/**
 * 保存分类显示行数请求DO类
 *
 */
@Getter
@Setter
public class SaveCategoryRowsCountRequest extends BaseRequest {

    //类型
    private String type;
    //设备Id
    private String deviceId;
    //显示行数
    private Integer rowsCount;

}
