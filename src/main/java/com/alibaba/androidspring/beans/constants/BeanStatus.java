/*
 * Instantiation stages; the context keeps retrying a bean until it reaches allInitialized.
 */
package com.alibaba.androidspring.beans.constants;

public enum BeanStatus {
    notInitialized,
    partInitialized,
    allInitialized
}
