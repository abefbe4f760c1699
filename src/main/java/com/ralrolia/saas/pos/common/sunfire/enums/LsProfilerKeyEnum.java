/*
 * Contract for keys exposing a code, a description and a ProfilerModuleEnum module.
 */
package com.ralrolia.saas.pos.common.sunfire.enums;

public interface LsProfilerKeyEnum {

    String getCode();

    String getDesc();

    ProfilerModuleEnum getModelName();

}
