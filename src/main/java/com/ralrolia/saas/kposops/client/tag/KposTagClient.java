/*
 * Declares the tag service for shops. Two reads return a shop's tags and the detail of its tag
 * targets, three read tags by page, by code or by category, and three writes add, update or delete
 * a tag and report the outcome as a Boolean. Each call takes one request object and returns the
 * shared business-result wrapper. The by-code and by-category reads share one request type and one
 * result type, so the method called, not the request class, decides which lookup runs.
 */
package com.ralrolia.saas.kposops.client.tag;

import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.kposops.client.tag.request.AddTagRequest;
import com.ralrolia.saas.kposops.client.tag.request.DeleteTagRequest;
import com.ralrolia.saas.kposops.client.tag.request.QueryShopTagRequest;
import com.ralrolia.saas.kposops.client.tag.request.QueryShopTagTargetDetailRequest;
import com.ralrolia.saas.kposops.client.tag.request.QueryTagPage;
import com.ralrolia.saas.kposops.client.tag.request.QueryTagRequest;
import com.ralrolia.saas.kposops.client.tag.request.UpdateTagRequest;
import com.ralrolia.saas.kposops.client.tag.respond.KposShopTagRespond;
import com.ralrolia.saas.kposops.client.tag.respond.KposShopTagTargetDetailRespond;
import com.ralrolia.saas.kposops.client.tag.respond.KposTagPageRespond;
import com.ralrolia.saas.kposops.client.tag.respond.KposTagRespond;

public interface KposTagClient {

    /**
     * @description 查询门店标签
     */
    IotBizResult<KposShopTagRespond> queryShopTag(QueryShopTagRequest request);

    /**
     * @description 查询门店标签目标详情
     */
    IotBizResult<KposShopTagTargetDetailRespond> queryShopTagTargetDetail(QueryShopTagTargetDetailRequest request);

    /**
     * @description 分页查询标签列表
     */
    IotBizResult<KposTagPageRespond> queryTagPage(QueryTagPage request);

    /**
     * @description 按照（标签编码） 查询标签
     */
    IotBizResult<KposTagRespond> queryTagByCode(QueryTagRequest request);

    /**
     * @description 按照（标签分类） 查询标签
     */
    IotBizResult<KposTagRespond> queryTagByCategory(QueryTagRequest request);

    /**
     * @description 新增标签
     */
    IotBizResult<Boolean> addTag(AddTagRequest request);

    /**
     * @description 修改标签
     */
    IotBizResult<Boolean> updateTag(UpdateTagRequest request);

    /**
     * @description 删除标签
     */
    IotBizResult<Boolean> deleteTag(DeleteTagRequest request);

}
