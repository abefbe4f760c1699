package com.ralrolia.saas.kposops.client.monitor.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 监控对象资源树关联DTO
 */
@Getter
@Setter
@ToString(callSuper = true)
public class AppResGroupDTO {
    /**
     * 资源标记
     */
    private String code;
    /**
     * 资源中文描述
     */
    private String desc;
    /**
     * 该资源下的监控对象列表 或者 子资源列表
     */
    private List<AppResGroupDTO> children;

}
