package com.ralrolia.saas.kds.printer.template.custom.dto;

import java.util.List;

import lombok.Data;

/**
 * 标签模版，填充前后都用它
 */
@Data
public class LabelFillTemplate {

    /**
     * 标签行
     */
    private List<LabelRowDTO> rows;
}
