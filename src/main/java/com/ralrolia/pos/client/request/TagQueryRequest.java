/*
 * Query request that adds a tag scope and a tag name to the BaseUserRequest fields, both plain
 * strings stored without checks.
 */
package com.ralrolia.pos.client.request;

public class TagQueryRequest extends BaseUserRequest {
    /**
     * 标签作用域
     */
    private String scope;
    /**
     * 标签名称
     */
    private String tagName;

    public String getScope() {
        return scope;
    }

    public String getTagName() {
        return tagName;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public String toString() {
        // Embeds the parent's toString output, so inherited fields appear under super=.
        return "TagQueryRequest(super=" + super.toString() + ", scope=" + this.getScope() + ", tagName=" + this.getTagName() + ")";
    }
}
