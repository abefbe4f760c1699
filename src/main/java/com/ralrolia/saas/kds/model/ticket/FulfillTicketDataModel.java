/*
 * Adds the top-level category list to the inherited ticket header fields.
 */
package com.ralrolia.saas.kds.model.ticket;

import java.util.List;
import lombok.Data;

@Data
public class FulfillTicketDataModel extends BaseTicketModel {

    /**
     * 大类别菜品明细
     */
    private List<CategoryTicketModel> categoryList;
}
