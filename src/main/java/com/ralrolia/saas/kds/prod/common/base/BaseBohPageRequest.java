/*
 * Adds no fields to BasePageRequest, so only the type differs.
 */
package com.ralrolia.saas.kds.prod.common.base;

/**
 * 云端（BOH）分页查询请求
 */
public class BaseBohPageRequest extends BasePageRequest {

    private static final long serialVersionUID = 1L;
}
