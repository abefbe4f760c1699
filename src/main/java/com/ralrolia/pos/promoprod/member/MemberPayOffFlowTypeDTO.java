/*
 * Pairs a flow type code with its name.
 */
package com.ralrolia.pos.promoprod.member;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates equals, hashCode, toString and both constructors, the full constructor taking
 * flowType then flowTypeName. The hand-written accessors take precedence over generated ones.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MemberPayOffFlowTypeDTO {

    private String flowType;
    private String flowTypeName;

    public String getFlowType() {
        return flowType;
    }

    public String getFlowTypeName() {
        return flowTypeName;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public void setFlowTypeName(String flowTypeName) {
        this.flowTypeName = flowTypeName;
    }
}
