package com.ralrolia.pos.promoprod.client.request.card;

/**
 * Names where a request came from: the calling app, a business scene and a second-level scene. The
 * setters accept any value, including null, without checks.
 */
public class BizSourceReq {

    /**
     * 业务来源应用
     */
    private String sourceApp;
    /**
     * 业务场景
     */
    private String bizScence;


    /**
     * 业务二级场景
     */
    private String secondBizScence;

    /**
     * @return the sourceApp
     */
    public String getSourceApp() {
        return sourceApp;
    }

    /**
     * @param sourceApp the sourceApp to set
     */
    public void setSourceApp(String sourceApp) {
        this.sourceApp = sourceApp;
    }

    /**
     * @return the bizScence
     */
    public String getBizScence() {
        return bizScence;
    }

    /**
     * @param bizScence the bizScence to set
     */
    public void setBizScence(String bizScence) {
        this.bizScence = bizScence;
    }

    /**
     * @return the secondBizScence
     */
    public String getSecondBizScence() {
        return secondBizScence;
    }

    /**
     * @param secondBizScence the secondBizScence to set
     */
    public void setSecondBizScence(String secondBizScence) {
        this.secondBizScence = secondBizScence;
    }

    @Override
    public String toString() {
        return "BizSourceReq [sourceApp=" + sourceApp + ", bizScence=" + bizScence + "]";
    }


}
