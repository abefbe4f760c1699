/*
 * Declares the endpoints that manage preview orders for the DINNER business format, covering their
 * whole lifecycle: paged listing, detail query, create, save, create-or-modify, opening for edit,
 * delete, saving as a template, cancelling a template and copying. Unlike the other cart facades,
 * the type-level RequestMapping lists a single base path, so every value path here sits under it.
 * The interface holds no state; each method only declares a route, an ORDER-domain Ability and a
 * CommonBizResult-wrapped answer. Detail-returning operations (queryDetail, create, edit,
 * copyOrder) answer with PreviewOrderDetailDTO, the list query with a PageResponse of
 * PreviewOrderDTO, and the write operations save, delete and the two template actions with a
 * Boolean. Only queryDetail, upsert and delete carry an openPath attribute.
 */
package com.ralrolia.saas.pos.hall.cart.facade;

import com.ralrolia.saas.pos.amf.client.annotation.Ability;
import com.ralrolia.saas.pos.amf.client.enums.BizDomainEnum;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.BusinessFormatEnum;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.hall.cart.facade.request.preview.PreviewOrderCreateRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.preview.PreviewOrderDeleteRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.preview.PreviewOrderPageQueryRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.preview.PreviewOrderQueryRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.preview.PreviewOrderSaveRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.preview.PreviewOrderTemplateOperateRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.preview.UpsertPreviewOrderRequest;
import com.ralrolia.saas.pos.hall.cart.facade.response.PageResponse;
import com.ralrolia.saas.pos.hall.cart.facade.response.preview.PreviewOrderDTO;
import com.ralrolia.saas.pos.hall.cart.facade.response.preview.PreviewOrderDetailDTO;
import com.ralrolia.saas.pos.hall.cart.facade.response.preview.UpsertPreviewOrderResponse;

/**
 *
 * 预点单管理
 */
@RestController(module = "CART_MODULE")
@RequestMapping({"/cart/previewOrder"})
public interface CartPreviewOrderManagerFacade {

    /**
     * 分页查询预点单列表
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/pageQuery", describe = "分页查询预点单列表")
    @Ability(domain = BizDomainEnum.ORDER, desc = "分页查询预点单列表", businessFormat = BusinessFormatEnum.DINNER)
    CommonBizResult<PageResponse<PreviewOrderDTO>> pageQuery(PreviewOrderPageQueryRequest request);

    /**
     * 查询预点单详情
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/queryDetail", describe = "查询预点单详情", openPath = "K003011")
    @Ability(domain = BizDomainEnum.ORDER, desc = "查询预点单详情", businessFormat = BusinessFormatEnum.DINNER)
    CommonBizResult<PreviewOrderDetailDTO> queryDetail(PreviewOrderQueryRequest request);

    /**
     * 预点单创建
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/create", describe = "预点单创建")
    @Ability(domain = BizDomainEnum.ORDER, desc = "预点单创建", businessFormat = BusinessFormatEnum.DINNER)
    CommonBizResult<PreviewOrderDetailDTO> create(PreviewOrderCreateRequest request);

    /**
     * 预点单保存
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/save", describe = "预点单保存")
    @Ability(domain = BizDomainEnum.ORDER, desc = "预点单保存", businessFormat = BusinessFormatEnum.DINNER)
    CommonBizResult<Boolean> save(PreviewOrderSaveRequest request);

    /**
     * 创建/修改排菜单
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/upsert", describe = "创建/修改排菜单", openPath = "K003009")
    @Ability(domain = BizDomainEnum.ORDER, desc = "创建/修改排菜单", businessFormat = BusinessFormatEnum.DINNER)
    CommonBizResult<UpsertPreviewOrderResponse> upsert(UpsertPreviewOrderRequest request);

    /**
     * 去编辑预点单
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/edit", describe = "去编辑预点单")
    @Ability(domain = BizDomainEnum.ORDER, desc = "去编辑预点单", businessFormat = BusinessFormatEnum.DINNER)
    CommonBizResult<PreviewOrderDetailDTO> edit(PreviewOrderQueryRequest request);

    /**
     * 预点单删除
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/delete", describe = "预点单删除", openPath = "K003010")
    @Ability(domain = BizDomainEnum.ORDER, desc = "预点单删除", businessFormat = BusinessFormatEnum.DINNER)
    CommonBizResult<Boolean> delete(PreviewOrderDeleteRequest request);

    /**
     * 预点单保存为模版
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/saveToTemplate", describe = "预点单保存为模版")
    @Ability(domain = BizDomainEnum.ORDER, desc = "预点单保存为模版", businessFormat = BusinessFormatEnum.DINNER)
    CommonBizResult<Boolean> saveToTemplate(PreviewOrderTemplateOperateRequest request);

    // Cancels the template status set by saveToTemplate. It takes the same
    // PreviewOrderTemplateOperateRequest as saveToTemplate and copyOrder, so any change to that
    // request type affects all three endpoints at once. Like saveToTemplate it answers with a
    // Boolean, whereas copyOrder returns the copied order's PreviewOrderDetailDTO.
    @RequestMapping(value = "/cancelTemplate", describe = "取消模版")
    @Ability(domain = BizDomainEnum.ORDER, desc = "取消模版", businessFormat = BusinessFormatEnum.DINNER)
    CommonBizResult<Boolean> cancelTemplate(PreviewOrderTemplateOperateRequest request);

    /**
     * 预点单复制
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/copyOrder", describe = "预点单复制")
    @Ability(domain = BizDomainEnum.ORDER, desc = "预点单复制", businessFormat = BusinessFormatEnum.DINNER)
    CommonBizResult<PreviewOrderDetailDTO> copyOrder(PreviewOrderTemplateOperateRequest request);

}
