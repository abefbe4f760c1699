package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.base.settings.dto.print.TicketOutletRelationItemDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

import java.util.List;

/**
 * 保存小票出单关系请求类
 *
 */
@Data
public class SaveTicketOutletRelationRequest extends BaseRequest {

    //出单关系列表
    private List<TicketOutletRelationItemDTO> outletRelationItemList;

}
