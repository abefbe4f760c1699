/*
 * An enum with no constants: values() returns an empty array, and no Env instance can exist.
 */
package com.alibaba.apm.scenario;

public enum Env {

    ;

}
