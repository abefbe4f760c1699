/*
 * Names three product modes as bare constants carrying no code or description.
 */
package com.ralrolia.pos.client.enums;

/**
 * @Description 产品模式
 */
public enum ProductModelEnum {

    WINPOS,
    WINKDS,
    ANDROIDKDS;
}
