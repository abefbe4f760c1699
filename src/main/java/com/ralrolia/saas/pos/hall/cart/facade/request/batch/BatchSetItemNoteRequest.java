/*
 * Request applying notes to several cart items at once, made of an operation type, the item ids,
 * the note strings and a pack flag.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.batch;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class BatchSetItemNoteRequest extends CartBaseRequest {
    /**
     * 操作类型
     */
    private String oprType;

    /**
     * 商品id列表
     */
    private List<String> cartItemIdList;
    /**
     * 商品备注列表
     */
    private List<String> cartItemNoteList;

    /**
     * A single flag applies to the whole batch, not to each item.
     */
    private String singlePackFlag;
}
