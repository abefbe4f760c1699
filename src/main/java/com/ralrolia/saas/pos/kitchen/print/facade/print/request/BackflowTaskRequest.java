package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.kitchen.print.dto.event.PrintBackflowDTO;
import lombok.Data;

import java.util.List;

/**
 * 打印请求
 *
 */
@Data
public class BackflowTaskRequest extends BaseRequest {

    /**
     * 回流单标示
     */
    private List<PrintBackflowDTO> backflowList;
}
