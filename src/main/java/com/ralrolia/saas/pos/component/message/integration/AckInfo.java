/*
 * Holds one Boolean flag telling whether message ACK is supported; it travels inside
 * AckSupportRequest.
 */
package com.ralrolia.saas.pos.component.message.integration;

public class AckInfo {

    private Boolean msgAck;

    public Boolean getMsgAck() {
        return msgAck;
    }

    public void setMsgAck(Boolean msgAck) {
        this.msgAck = msgAck;
    }

    @Override
    public String toString() {
        return "AckInfo(super=" + super.toString() + ", msgAck=" + this.getMsgAck() + ")";
    }
}
