/*
 * Declares tag management for devices: tags are added, paged through, updated and deleted, devices
 * are linked to tags, and per-tag device counts are returned as a list.
 */
package com.ralrolia.pos.client.device;

import com.ralrolia.pos.client.device.response.TagDTO;
import com.ralrolia.pos.client.device.response.TagDeviceCntDTO;
import com.ralrolia.pos.client.request.AddTagRequest;
import com.ralrolia.pos.client.request.DeleteTagRequest;
import com.ralrolia.pos.client.request.DeviceTagUpdateRequest;
import com.ralrolia.pos.client.request.TagQueryRequest;
import com.ralrolia.pos.client.request.TagRequest;
import com.ralrolia.pos.client.request.TagUpdateRequest;
import com.ralrolia.pos.common.base.CommonBizResult;
import com.ralrolia.pos.common.base.Pagination;

import java.util.List;

public interface DeviceTagClient {
    /**
     * 更新设备与标签
     * @return
     */
     CommonBizResult<Void> updateDeviceTags(DeviceTagUpdateRequest updateRequest);

    /**
     * 统计标签绑定的设备数
     * @param request
     * @return
     */
    CommonBizResult<List<TagDeviceCntDTO>> countTagDevice(TagRequest request);

    /**
     * 添加标签
     * @param request
     * @return
     */
    CommonBizResult<TagDTO> addTag(AddTagRequest request);


    /**
     * Returns tags page by page as a Pagination of TagDTO, with the criteria taken from
     * TagQueryRequest.
     */
    CommonBizResult<Pagination<TagDTO>> queryTag(TagQueryRequest request);

    /**
     * Answers with a TagDTO, unlike deleteTag and updateDeviceTags, which return Void.
     */
    CommonBizResult<TagDTO> updateTag(TagUpdateRequest request);

    /**
     * Carries no payload, so the outcome is read from the CommonBizResult alone.
     */
    CommonBizResult<Void> deleteTag(DeleteTagRequest request);
}
