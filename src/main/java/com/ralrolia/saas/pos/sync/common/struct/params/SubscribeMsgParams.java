/*
 * Carries the type, busi and source of a subscription together with the client ID passed to
 * BaseParams. These are the same three values that TopicItem turns into topic keys. The
 * no-argument constructor leaves all three null.
 */
package com.ralrolia.saas.pos.sync.common.struct.params;

/**
 * 订阅消息参数
 */
public class SubscribeMsgParams extends BaseParams {

    private String type;
    private String busi;
    private String source;


    public SubscribeMsgParams() {
        super();
    }


    public SubscribeMsgParams(String clientId, String type, String busi, String source) {
        super(clientId);
        this.type = type;
        this.busi = busi;
        this.source = source;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBusi() {
        return busi;
    }

    public void setBusi(String busi) {
        this.busi = busi;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
