/*
 * Carries one string, workUrl, with value equality, hashing and a text form over it.
 */
package com.ralrolia.pos.client.response;

public class QueryUnbindWorkflowRespond {

    private String workUrl;

    public String getWorkUrl() {
        return workUrl;
    }

    public void setWorkUrl(String workUrl) {
        this.workUrl = workUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof QueryUnbindWorkflowRespond)) return false;
        final QueryUnbindWorkflowRespond other = (QueryUnbindWorkflowRespond) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$workUrl = this.getWorkUrl();
        final Object other$workUrl = other.getWorkUrl();
        // An exact, case-sensitive String comparison; null matches only null.
        if (this$workUrl == null ? other$workUrl != null : !this$workUrl.equals(other$workUrl)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof QueryUnbindWorkflowRespond;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $workUrl = this.getWorkUrl();
        // A null URL gives 102; otherwise the result is 59 plus String.hashCode of the URL.
        result = result * PRIME + ($workUrl == null ? 43 : $workUrl.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The whole URL, including any query string, appears in the output.
        return "QueryUnbindWorkflowRespond(workUrl=" + this.getWorkUrl() + ")";
    }
}
