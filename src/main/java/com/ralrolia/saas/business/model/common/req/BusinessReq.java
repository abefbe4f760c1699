/*
 * Empty serializable base for business-layer request bodies, with serialVersionUID fixed at 1.
 */
package com.ralrolia.saas.business.model.common.req;

import java.io.Serializable;

/**
 * 业务层请求体基类
 */
public class BusinessReq implements Serializable {
    private static final long serialVersionUID = 1L;
}
