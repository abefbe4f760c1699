/*
 * Carries the parameters of a sales query that is grouped by a type and narrowed by up to four
 * levels of business-type filters, on top of the period-comparison fields it inherits. The Bean
 * Validation annotations take effect only when a validator runs on the request. The getters and
 * setters only store and return the references, and toString joins the parent's text with every
 * field.
 */
package com.ralrolia.saas.kposops.client.sale.request;

import com.ralrolia.saas.kposops.client.PeriodCompareRequest;

import java.util.Set;

import javax.validation.constraints.Size;

import org.hibernate.validator.constraints.NotBlank;

public class PosSaleGroupQueryRequest extends PeriodCompareRequest {

    /**
     * groupType must be non-null and contain at least one non-whitespace character, so a value of
     * " " fails validation.
     */
    @NotBlank(message = "groupType不能为空")
    private String groupType;

    @Size(max = 10, message = "bizTypeLv1最多10个")
    private Set<String> bizTypeLv1;

    @Size(max = 10, message = "bizTypeLv2最多10个")
    private Set<String> bizTypeLv2;

    @Size(max = 10, message = "bizTypeLv3最多10个")
    private Set<String> bizTypeLv3;

    @Size(max = 10, message = "bizTypeLv4最多10个")
    private Set<String> bizTypeLv4;


    public String getGroupType() {
        return groupType;
    }

    public Set<String> getBizTypeLv1() {
        return bizTypeLv1;
    }

    public Set<String> getBizTypeLv2() {
        return bizTypeLv2;
    }

    public Set<String> getBizTypeLv3() {
        return bizTypeLv3;
    }

    public Set<String> getBizTypeLv4() {
        return bizTypeLv4;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setBizTypeLv1(Set<String> bizTypeLv1) {
        this.bizTypeLv1 = bizTypeLv1;
    }

    public void setBizTypeLv2(Set<String> bizTypeLv2) {
        this.bizTypeLv2 = bizTypeLv2;
    }

    public void setBizTypeLv3(Set<String> bizTypeLv3) {
        this.bizTypeLv3 = bizTypeLv3;
    }

    public void setBizTypeLv4(Set<String> bizTypeLv4) {
        this.bizTypeLv4 = bizTypeLv4;
    }

    @Override
    public String toString() {
        // Each set is printed through its own toString, so an unset filter shows as null rather
        // than as empty brackets.
        return "PosSaleGroupQueryRequest(super=" + super.toString()
                + ", groupType=" + this.getGroupType()
                + ", bizTypeLv1=" + this.getBizTypeLv1()
                + ", bizTypeLv2=" + this.getBizTypeLv2()
                + ", bizTypeLv3=" + this.getBizTypeLv3()
                + ", bizTypeLv4=" + this.getBizTypeLv4()
                + ")";
    }
}
