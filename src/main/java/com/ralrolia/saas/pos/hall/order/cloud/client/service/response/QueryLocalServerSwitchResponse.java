/*
 * Switch values keyed by name, returned with a time version and the cloud's date, all through
 * plain getters and setters.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.response;

import java.util.Date;
import java.util.Map;

public class QueryLocalServerSwitchResponse  {

    /**
     * The values are untyped Objects, so readers cast each switch to its expected type. The setter
     * keeps the caller's map instance itself.
     */
    private Map<String,Object> switchs;
    private Long timeVersion;

    /**
     * Date is mutable, and the getter hands out this same instance.
     */
    private Date cloudDate;


    public Map<String, Object> getSwitchs() {
        return switchs;
    }

    public void setSwitchs(Map<String, Object> switchs) {
        this.switchs = switchs;
    }

    public Long getTimeVersion() {
        return timeVersion;
    }

    public void setTimeVersion(Long timeVersion) {
        this.timeVersion = timeVersion;
    }

    public Date getCloudDate() {
        return cloudDate;
    }

    public void setCloudDate(Date cloudDate) {
        this.cloudDate = cloudDate;
    }
}
