/*
 * A tag-creation request, layered on IotBaseRequest, carrying category, code, name, numeric type,
 * and lists of tag values and target objects.
 */
package com.ralrolia.saas.kposops.client.tag.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import com.ralrolia.saas.kposops.client.tag.dto.KposTagTargetDTO;
import com.ralrolia.saas.kposops.client.tag.dto.KposTagValueDTO;
import lombok.Data;

import java.util.List;

/**
 * Lombok generates the accessors, toString, equals and hashCode; by default equals and hashCode
 * cover only these six fields, not inherited ones.
 */
@Data
public class AddTagRequest extends IotBaseRequest {

    /**
     * 标签分类码
     */
    private String tagCategory;

    /**
     * 标签编码
     */
    private String tagCode;

    /**
     * 标签名称
     */
    private String tagName;

    /**
     * 标签类型
     */
    private Integer tagType;

    /**
     * 标签值
     */
    private List<KposTagValueDTO> tagValues;

    /**
     * 标签作用对象
     */
    private List<KposTagTargetDTO> tagTargets;
}
