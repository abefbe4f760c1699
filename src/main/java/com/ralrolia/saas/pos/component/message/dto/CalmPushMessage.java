/*
 * Pairs a parsed push header with the packet body decoded as a UTF-8 string; PushMessageClient
 * sets the body to "" rather than null, and MessageConvert reads both parts.
 */
package com.ralrolia.saas.pos.component.message.dto;

/**
 * push数据实体
 */
public class CalmPushMessage {
    private CalmPushHeader header;
    private String body;

    public CalmPushHeader getHeader() {
        return this.header;
    }

    public String getBody() {
        return this.body;
    }

    public void setHeader(CalmPushHeader header) {
        this.header = header;
    }

    public void setBody(String body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return "CalmPushMessage(super=" + super.toString() + ", header=" + this.getHeader() + ", body=" + this.getBody() + ")";
    }
}
