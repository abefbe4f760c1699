package com.ralrolia.saas.pos.kitchen.print.facade.print.response.kds;

import com.ralrolia.saas.pos.kitchen.print.dto.task.PrintSubItemDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 查询某一单据号的barCodePrintContent的响应DTO
 *
 */
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class QueryBarCodeResponse {

    /**
     * 单据类型
     */
    private String receiptType;

    /**
     * 待打印的小票子项 [printSubItemList]
     */
    private List<PrintSubItemDTO> printSubItemList;

}
