/*
 * Declares the read and write pair for the prompt-tone setting. getToneValue returns the current
 * ToneDTO, and saveOrUpdateToneValue takes a ToneRequest that creates or replaces the value.
 */
package com.ralrolia.saas.pos.base.settings.facade;

import com.ralrolia.saas.pos.base.settings.client.request.ToneRequest;
import com.ralrolia.saas.pos.base.settings.dto.setting.ToneDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

@RestController(module = "BASE_MODULE")
@RequestMapping(value = "/tone/setting")
public interface ToneSettingFacade {
    /**
     * Takes only a plain BaseRequest, so no tone-specific input is sent and the setting is
     * identified solely by the base request's fields.
     */
    @RequestMapping(value = "/getToneValue", describe = "查询是否设置提示音")
    CommonBizResult<ToneDTO> getToneValue(BaseRequest baseRequest);

    /**
     * Returns a String rather than the saved ToneDTO, so a caller that needs the stored value
     * calls getToneValue afterwards.
     */
    @RequestMapping(value = "/saveOrUpdateToneValue", describe="新增或者修改提示音")
    CommonBizResult<String> saveOrUpdateToneValue(ToneRequest toneRequest);
}
