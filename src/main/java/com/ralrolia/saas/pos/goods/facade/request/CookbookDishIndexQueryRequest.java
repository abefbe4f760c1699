/*
 * Lombok-backed request naming dish ids to query index data for, with a primitive filterSpice flag
 * that defaults to false.
 */
package com.ralrolia.saas.pos.goods.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class CookbookDishIndexQueryRequest extends BaseRequest {

    private List<String> dishIds;

    private boolean filterSpice;

}
