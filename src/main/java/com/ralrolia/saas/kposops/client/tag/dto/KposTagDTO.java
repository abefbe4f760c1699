/*
 * Carries a tag definition with its category, code, name, status and type, bundling its generated
 * values and linked operation targets.
 */
package com.ralrolia.saas.kposops.client.tag.dto;

import java.util.List;

import lombok.Data;

@Data
public class KposTagDTO {

    // 标签分类
    private String tagCategory;
    // 标签编码
    private String tagCode;
    // 标签名称
    private String tagName;
    // 标签生成值
    private List<KposTagValueDTO> tagValues;
    // 标签状态
    private Integer status;
    // 标签类型
    private Integer tagType;
    // 标签关联的运营目标
    private List<KposTagTargetDTO> tagTargets;
}
