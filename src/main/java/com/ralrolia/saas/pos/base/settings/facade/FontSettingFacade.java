/*
 * Declares the REST contract for receipt font management under /font/setting: listing fonts,
 * deleting one, starting a download and cancelling a download. All four calls take the same
 * BillFontRequest type. The query returns a list of font detail DTOs, deletion returns a Boolean,
 * and the two download calls return only a payload-free result wrapper.
 */
package com.ralrolia.saas.pos.base.settings.facade;

import com.ralrolia.saas.pos.base.settings.dto.print.TicketFontDetailDto;
import com.ralrolia.saas.pos.base.settings.facade.request.BillFontRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

import java.util.List;

@RestController(module = "BASE_MODULE")
@RequestMapping("/font/setting")
public interface FontSettingFacade {

    /**
     * 查询字体
     */
    @RequestMapping(value = "/queryBillFont",describe = "查询字体")
    CommonBizResult<List<TicketFontDetailDto>> queryBillFont(BillFontRequest billFontDto);

    /**
     * 删除字体
     */
    @RequestMapping(value = "/delBillFont",describe = "删除字体")
    CommonBizResult<Boolean> delBillFont(BillFontRequest billFontDto);

    /**
     * 下载字体
     */
    @RequestMapping(value = "/downloadBillFont",describe = "下载字体")
    CommonBizResult<Void> downloadBillFont(BillFontRequest billFontDto);

    /**
     * 取消下载字体
     */
    @RequestMapping(value = "/downloadCancelBillFont",describe = "取消下载字体")
    CommonBizResult<Void> downloadCancelBillFont(BillFontRequest billFontDto);
}
