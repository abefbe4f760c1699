/*
 * Declares a single remote query that loads TV screen template data for a
 * TvScreenTemplateQueryRequest, wrapped in CommonBizResult.
 */
package com.ralrolia.saas.pos.base.settings.facade;

import com.ralrolia.saas.pos.base.settings.dto.bizsetting.TvScreenTemplateDTO;
import com.ralrolia.saas.pos.base.settings.facade.request.TvScreenTemplateQueryRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

/**
 * @Description:查询模板数据
 */
@RestController(module = "BASE_MODULE")
@RequestMapping(value = "/tvscreen")
public interface TvScreenTemplateFacade {

    /**
     * Returns a single TvScreenTemplateDTO rather than a list, under the method path
     * '/queryTemplate' beneath the type's '/tvscreen' value.
     */
    @RequestMapping(value = "/queryTemplate",describe = "查询模板")
    CommonBizResult<TvScreenTemplateDTO> queryTemplate(TvScreenTemplateQueryRequest request);
}
