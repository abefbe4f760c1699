/*
 * Query request scoped by a list of table IDs plus a cookbook type and a cookbook ID; all three
 * are plain fields with hand-written accessors and a toString that ends with the BaseRequest
 * output.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class TableAreaMushDishQueryRequest extends BaseRequest {
    /**
     * Holds the caller's list reference directly, so changes made to that list after setting are
     * seen through the getter.
     */
    private List<String> tableIds;
    private String cookbookType;
    private String cookbookId;

    public List<String> getTableIds() {
        return tableIds;
    }

    public void setTableIds(List<String> tableIds) {
        this.tableIds = tableIds;
    }

    public String getCookbookType() {
        return cookbookType;
    }

    public void setCookbookType(String cookbookType) {
        this.cookbookType = cookbookType;
    }

    public String getCookbookId() {
        return cookbookId;
    }

    public void setCookbookId(String cookbookId) {
        this.cookbookId = cookbookId;
    }

    @Override
    public String toString() {
        // Quotes the two string fields but not the list, so a null list prints as null and an
        // empty one as [].
        return "TableAreaMushDishQueryRequest{" +
                "tableIds=" + tableIds +
                ", cookbookType='" + cookbookType + '\'' +
                ", cookbookId='" + cookbookId + '\'' +
                "} " + super.toString();
    }
}
