/*
 * Gson serializes the two string fields under snake_case names. Lombok generates accessors, a
 * builder, equality and both constructors.
 */
package com.ralrolia.device.base.rpc.request;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * 用户自定义数据 透传到EagleEye&日志
 * 
 **/
@Getter
@Setter
@EqualsAndHashCode
@ToString(callSuper = true)
@SuperBuilder
@AllArgsConstructor
@NoArgsConstructor
public class EagleEyeUserData {

    @SerializedName("scm_project")
    String scmProject;

    /**
     * Gson reads and writes this field as dpath_env, so renaming the Java field leaves the JSON
     * key unchanged.
     */
    @SerializedName("dpath_env")
    String dPthEnv;

}
