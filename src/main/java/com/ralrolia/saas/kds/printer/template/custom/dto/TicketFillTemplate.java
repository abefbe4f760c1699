package com.ralrolia.saas.kds.printer.template.custom.dto;

import java.util.List;

import lombok.Data;

/**
 * 填充业务数据后的单据，行已展开
 */
@Data
public class TicketFillTemplate {

    /**
     * 可打印的行
     */
    private List<CustomRowDTO> rows;
}
