package com.ralrolia.saas.pos.common.inner;

/**
 * 占位对象
 *
 */
public class Empty {
}
