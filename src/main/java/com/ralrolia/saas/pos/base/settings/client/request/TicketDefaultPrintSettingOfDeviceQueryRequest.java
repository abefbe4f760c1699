/*
 * Request carrying the device type and device identifier used to look up default ticket print
 * settings for one device, with hand-written value semantics. Equality and hash code combine the
 * base request's own results with both device fields, so two requests match only when the base
 * fields and both device values match.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class TicketDefaultPrintSettingOfDeviceQueryRequest extends BaseRequest {

    /**
     * 查询的设备类型
     */
    private String queryDeviceType;

    /**
     * 查询的设备标识
     */
    private String queryDeviceId;

    public String getQueryDeviceType() {
        return this.queryDeviceType;
    }

    public String getQueryDeviceId() {
        return this.queryDeviceId;
    }

    public void setQueryDeviceType(String queryDeviceType) {
        this.queryDeviceType = queryDeviceType;
    }

    public void setQueryDeviceId(String queryDeviceId) {
        this.queryDeviceId = queryDeviceId;
    }

    /**
     * Lists only the two device fields and leaves out super.toString(), so base request fields do
     * not appear in this text.
     */
    @Override
    public String toString() {
        return "TicketDefaultPrintSettingOfDeviceQueryRequest(queryDeviceType=" + this.getQueryDeviceType() + ", queryDeviceId=" + this.getQueryDeviceId() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TicketDefaultPrintSettingOfDeviceQueryRequest)) return false;
        final TicketDefaultPrintSettingOfDeviceQueryRequest other = (TicketDefaultPrintSettingOfDeviceQueryRequest) o;
        // The symmetric canEqual check stops a subclass that overrides canEqual from comparing
        // equal to a plain instance.
        if (!other.canEqual((Object) this)) return false;
        // Base request fields are compared through BaseRequest.equals before either device field
        // is looked at.
        if (!super.equals(o)) return false;
        final Object this$queryDeviceType = this.getQueryDeviceType();
        final Object other$queryDeviceType = other.getQueryDeviceType();
        if (this$queryDeviceType == null ? other$queryDeviceType != null : !this$queryDeviceType.equals(other$queryDeviceType))
            return false;
        final Object this$queryDeviceId = this.getQueryDeviceId();
        final Object other$queryDeviceId = other.getQueryDeviceId();
        if (this$queryDeviceId == null ? other$queryDeviceId != null : !this$queryDeviceId.equals(other$queryDeviceId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof TicketDefaultPrintSettingOfDeviceQueryRequest;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeds from the base hash so the result stays consistent with equals, which also consults
        // the superclass.
        int result = super.hashCode();
        final Object $queryDeviceType = this.getQueryDeviceType();
        // Each field folds in as result * 59 plus its hash, with 43 used for null; for example a
        // null type turns a seed r into r * 59 + 43.
        result = result * PRIME + ($queryDeviceType == null ? 43 : $queryDeviceType.hashCode());
        final Object $queryDeviceId = this.getQueryDeviceId();
        result = result * PRIME + ($queryDeviceId == null ? 43 : $queryDeviceId.hashCode());
        return result;
    }
}
