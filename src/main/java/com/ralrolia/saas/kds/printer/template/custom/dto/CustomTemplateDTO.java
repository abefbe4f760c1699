package com.ralrolia.saas.kds.printer.template.custom.dto;

import java.util.List;

import lombok.Data;

/**
 * 自定义单据模版
 */
@Data
public class CustomTemplateDTO {

    /**
     * 模版行
     */
    private List<CustomRowDTO> rows;
}
