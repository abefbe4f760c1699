/*
 * Mutable bean pairing an application path with a list of disk entries.
 */
package com.ralrolia.saas.pos.sys.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class AppDiskInfo {

    private String appPath;

    private List<DiskInfo> diskList;
}
