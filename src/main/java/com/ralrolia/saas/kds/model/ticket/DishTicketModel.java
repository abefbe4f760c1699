/*
 * Describes one dish line on a ticket, with quantity, unit and name kept as separate text fields.
 */
package com.ralrolia.saas.kds.model.ticket;

import java.util.List;
import lombok.Data;

/**
 * The separator field starts as a slash unless a setter replaces it. subCategoryList refers back
 * to CategoryTicketModel, so nesting can go to any depth.
 */
@Data
public class DishTicketModel {

    /**
     * 数量
     */
    private String quantity;

    /**
     * 单位
     */
    private String unitName;

    /**
     * 菜品名称、配菜名称
     */
    private String dishName;

    /**
     * 分隔符
     */
    private String separator = "/";

    /**
     * 菜品备注
     */
    private String dishMemo;

    /**
     * 加料做法
     */
    private String addSpicePractice;

    /**
     * 加料
     */
    private String addSpice;

    /**
     * 做法
     */
    private String practice;

    /**
     * 退料
     */
    private String refundAddSpice;

    /**
     * 子分类
     */
    private List<CategoryTicketModel> subCategoryList;


}
