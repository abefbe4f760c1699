package com.ralrolia.saas.pos.base.settings.client;

import com.ralrolia.saas.pos.base.settings.client.request.TicketComponentsSelectedQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.TicketFontQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.TicketResourceQueryRequest;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.TicketTemplateResourceDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.TicketComponentSelectedDTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

import java.util.List;

/**
 * TicketTemplateClient
 *
 */
public interface TicketTemplateClient {
    // 获取小票/标签组件信息
    CommonBizResult<List<TicketComponentSelectedDTO>> queryComponentsSelected(TicketComponentsSelectedQueryRequest request);
    // 获取平台模板资源 LOGO条形码等资源信息
    CommonBizResult<List<TicketTemplateResourceDTO>> queryTicketResource(TicketResourceQueryRequest request);
    // 获取门店已下载云端字体的信息
    CommonBizResult<TicketTemplateResourceDTO> queryDownloadedTicketFonts(TicketFontQueryRequest request);

}
