/*
 * Holds one member configuration entry as a string key and a string value.
 */
package com.ralrolia.pos.promoprod.member;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape, and changing the
 * fields changes it.
 */
public class MemberSettingDTO implements Serializable {

    /**
     * 会员配置key
     */
    private String memberConfigKey;

    /**
     * 会员配置value
     */
    private String memberConfigVal;

    public String getMemberConfigKey() {
        return memberConfigKey;
    }

    public void setMemberConfigKey(String memberConfigKey) {
        this.memberConfigKey = memberConfigKey;
    }

    public String getMemberConfigVal() {
        return memberConfigVal;
    }

    public void setMemberConfigVal(String memberConfigVal) {
        this.memberConfigVal = memberConfigVal;
    }

    @Override
    public String toString() {
        // The label printed is MemberConfigDTO, not this class's name, so logs show that label for
        // these objects.
        return "MemberConfigDTO{" +
                "memberConfigKey='" + memberConfigKey + '\'' +
                ", memberConfigVal='" + memberConfigVal + '\'' +
                '}';
    }
}
