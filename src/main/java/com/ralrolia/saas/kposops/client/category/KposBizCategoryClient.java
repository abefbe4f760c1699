/*
 * Declares the contract for managing business categories: paged listing, lookup of first-level
 * categories, lookup of children by parent code, lookup by id, and add, update and delete. Used
 * together, the parent and child lookups let a caller walk the categories one level at a time.
 * Each call takes its own request type and returns an IotBizResult.
 */
package com.ralrolia.saas.kposops.client.category;

import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.kposops.client.category.dto.BizCategoryDTO;
import com.ralrolia.saas.kposops.client.category.dto.PageBizCategoryDTO;
import com.ralrolia.saas.kposops.client.category.request.AddCategoryRequest;
import com.ralrolia.saas.kposops.client.category.request.DeleteCategoryRequest;
import com.ralrolia.saas.kposops.client.category.request.QueryCategoryByIdRequest;
import com.ralrolia.saas.kposops.client.category.request.QueryCategoryByParentCodeRequest;
import com.ralrolia.saas.kposops.client.category.request.QueryCategoryPageRequest;
import com.ralrolia.saas.kposops.client.category.request.QueryParentCategoryRequest;
import com.ralrolia.saas.kposops.client.category.request.UpdateCategoryRequest;
import com.ralrolia.saas.kposops.client.performance.dto.KposBizCategoryDTO;

/**
 * queryBizCategoryById returns KposBizCategoryDTO from the performance package. That is a
 * different type from the BizCategoryDTO returned by the parent and child lookups, so code that
 * moves between a detail view and a list view handles two types. The write operations report only
 * a Boolean wrapped in IotBizResult.
 */
public interface KposBizCategoryClient {

    /**
     * 分页查询业务类目
     *
     * @param request 查询条件
     * @return 业务类目分页
     */
    IotBizResult<PageBizCategoryDTO> queryPageBizCategory(QueryCategoryPageRequest request);

    /**
     * 查找一级类目列表
     *
     * @return 根类目列表
     */
    IotBizResult<BizCategoryDTO> queryParentCategory(QueryParentCategoryRequest request);

    /**
     * 查找子类目列表
     *
     * @param request 父类目编码
     * @return 父类目下的子类目
     */
    IotBizResult<BizCategoryDTO> queryCategoryByParentCode(QueryCategoryByParentCodeRequest request);

    /**
     * 通过id查询类目详情
     *
     * @return 类目详情
     */
    IotBizResult<KposBizCategoryDTO> queryBizCategoryById(QueryCategoryByIdRequest request);

    /**
     * 新增业务类目
     *
     * @param request 新增请求
     */
    IotBizResult<Boolean> addBizCategory(AddCategoryRequest request);

    /**
     * 更新类目
     *
     * @param request 更新类目请求
     * @return 是否更新成功
     */
    IotBizResult<Boolean> updateBizCategory(UpdateCategoryRequest request);

    /**
     * 删除业务类目
     *
     * @param request 删除类目请求
     * @return 是否删除成功
     */
    IotBizResult<Boolean> deleteBizCategory(DeleteCategoryRequest request);
}
