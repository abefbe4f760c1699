package com.ralrolia.saas.pos.base.settings.facade;

import com.ralrolia.saas.pos.base.settings.client.request.KeymapRequest;
import com.ralrolia.saas.pos.base.settings.dto.setting.KeymapDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.KeymapInfoDTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

import java.util.List;

/**
 * 快捷键设置api
 *
 */
@RestController(module = "BASE_MODULE")
@RequestMapping("/keymap/setting")
public interface KeymapSettingFacade {

    /**
     * 获取所有按键对应的码值信息
     *
     * @return 返回结果
     */
    @RequestMapping(value = "/getKeymapValue", describe = "获取所有按键对应的码值信息")
    CommonBizResult<List<KeymapDTO>> getKeymapValue();

    /**
     * 获取按键对应的码值信息
     *
     * @param keymapRequest 入参
     * @return 返回结果
     */
    @RequestMapping(value = "/getKeymapSettingInfo", describe = "获取按键对应的码值信息")
    CommonBizResult<KeymapInfoDTO> getKeymapSettingInfo(KeymapRequest keymapRequest);

    /**
     * 保存快捷键信息
     *
     * @param keymapRequest 入参
     * @return 返回结果
     */
    @RequestMapping(value = "/saveOrUpdateKeymapSetting", describe = "保存快捷键信息")
    CommonBizResult<String> saveOrUpdateKeymapSetting(KeymapRequest keymapRequest);
}
