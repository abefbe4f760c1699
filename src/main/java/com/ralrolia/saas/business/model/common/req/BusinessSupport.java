/*
 * Abstract serializable root of the request hierarchy, holding request source, business type and
 * version, with accessors generated by Lombok. industryType defaults to the dinner code.
 */
package com.ralrolia.saas.business.model.common.req;

import com.ralrolia.saas.business.model.common.enums.IndustryEnum;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
public abstract class BusinessSupport implements Serializable {
    /**
     * 请求来源
     */
    private String reqSource;
    /**
     * 业态
     */
    private String industryType = IndustryEnum.DINNER.code();
    /**
     * 版本
     */
    private String reqVersion;

}
