/*
 * Ticket model whose payload is a list of category ticket models.
 */
package com.ralrolia.saas.kds.model.ticket;

import lombok.Data;

import java.util.List;

@Data
public class TestTicketModel extends BaseTicketModel {

    private List<CategoryTicketModel> categoryList;
}
