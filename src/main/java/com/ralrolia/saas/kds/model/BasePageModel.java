package com.ralrolia.saas.kds.model;

import lombok.Getter;
import lombok.Setter;

/**
 * 分页查询基础模型：页码从1开始
 */
@Getter
@Setter
public class BasePageModel extends BaseModel {

    /**
     * 页码
     */
    private Integer pageNum;

    /**
     * 每页条数
     */
    private Integer pageSize;
}
