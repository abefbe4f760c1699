/*
 * Adds a memo uuid to the inherited attach-prop detail fields; CookbookMemoGroupDTO holds a list
 * of these.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

public class CookbookMemoDetailDTO extends CookbookAttachPropDetailDTO {
    private String memoUuid;

    public String getMemoUuid() {
        return memoUuid;
    }

    public void setMemoUuid(String memoUuid) {
        this.memoUuid = memoUuid;
    }
}
