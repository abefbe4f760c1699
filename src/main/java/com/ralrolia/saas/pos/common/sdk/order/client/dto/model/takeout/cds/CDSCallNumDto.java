/*
 * Carries one pickup call. It holds the order being called, the number and prompt text shown, what
 * the client speaks and when, and the voice type, speed and repeat count to use. Every field is
 * package-private with a plain getter and setter, and nothing is validated. Unset int and long
 * fields read as zero, and unset String fields read as null.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.takeout.cds;

public class CDSCallNumDto {

    /**
     * 订单 uuid
     */
    String tradeUuid;

    /**
     * 具体叫号的序号
     */
    int callNum;

    /**
     * 取餐提示语
     */
    String callNumStr;

    /**
     * 客户端播报内容
     */
    String speakContent;

    /**
     * 叫号时间戳
     */
    long callTime;

    /**
     * 播报叫号时要选用的语音类型
     */
    String voiceType;

    /**
     * 播报叫号时要选用的语音速度
     */
    int voiceSpeed;

    /**
     * 客户端需要播报的次数
     */
    int speakTimes;

    public String getTradeUuid() {
        return tradeUuid;
    }

    public void setTradeUuid(String tradeUuid) {
        this.tradeUuid = tradeUuid;
    }

    public int getCallNum() {
        return callNum;
    }

    public void setCallNum(int callNum) {
        this.callNum = callNum;
    }

    public String getCallNumStr() {
        return callNumStr;
    }

    public void setCallNumStr(String callNumStr) {
        this.callNumStr = callNumStr;
    }

    public String getSpeakContent() {
        return speakContent;
    }

    public void setSpeakContent(String speakContent) {
        this.speakContent = speakContent;
    }

    /**
     * The timestamp is stored as a raw long, and its unit is not set here.
     */
    public long getCallTime() {
        return callTime;
    }

    public void setCallTime(long callTime) {
        this.callTime = callTime;
    }

    public String getVoiceType() {
        return voiceType;
    }

    public void setVoiceType(String voiceType) {
        this.voiceType = voiceType;
    }

    public int getVoiceSpeed() {
        return voiceSpeed;
    }

    /**
     * There is no range check, so a zero or negative speed is stored unchanged.
     */
    public void setVoiceSpeed(int voiceSpeed) {
        this.voiceSpeed = voiceSpeed;
    }

    public int getSpeakTimes() {
        return speakTimes;
    }

    /**
     * The value is stored as given, and zero (the default) is not raised to any minimum here.
     */
    public void setSpeakTimes(int speakTimes) {
        this.speakTimes = speakTimes;
    }
}
