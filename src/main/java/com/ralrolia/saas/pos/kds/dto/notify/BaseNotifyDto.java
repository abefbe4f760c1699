/*
 * Holds the on-screen text and the spoken text shared by the notification DTOs in this package.
 * Each subclass fills both fields through its own setTipContent overload.
 */
package com.ralrolia.saas.pos.kds.dto.notify;

/**
 * 厨显推送的基础Dto
 */
public class BaseNotifyDto {

    /**
     * 展示文案
     */
    private String tipContent;
    /**
     * 语音播报内容
     */
    private String voiceContent;

    public String getTipContent() {
        return tipContent;
    }

    /**
     * The subclass overloads call this plain setter with their formatted template. The last write
     * wins.
     */
    public void setTipContent(String tipContent) {
        this.tipContent = tipContent;
    }

    public String getVoiceContent() {
        return voiceContent;
    }

    public void setVoiceContent(String voiceContent) {
        this.voiceContent = voiceContent;
    }
}
