/*
 * Wraps the list of SearchItemTipDTO suggestions returned by a search.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import lombok.Data;

import java.util.List;

@Data
public class SearchTipDTO {

    private List<SearchItemTipDTO> fulfillItemTips;

}
