package com.ralrolia.pos.client.request;

import java.util.List;

import javax.validation.constraints.Size;

import org.hibernate.validator.constraints.Length;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 设备搜索基础 Request
 */
@ToString(callSuper = true)
@Getter
@Setter
public class DeviceSearchBaseRequest extends BaseUserRequest {

    /**
     * 设备蚂蚁标识
     */
	private String deviceId;
    /**
     * 设备所在门店编码
     */
	@Size(max = 100, message = "shopIds size max 100")
	private List<String> shopIds;
    /**
     * 设备名称
     */
	@Length(min = 0, max = 15, message = "设备名称不超过15个字")
	private String aliasName;
    /**
     * 机型
     */
	private String deviceModel;
    /**
     * 设备类型
     */
	private String deviceTypeNumber;
    /**
     * 标签编码
     */
	@Size(max = 20, message = "tagIds size max 20")
	private List<String> tagIds;
    /**
     * app版本
     */
	@Size(max = 20, message = "appVersion size max 20")
	private List<String> appVersion;
	/**
	 * 机型类型; 0x 多屏， 1x 单屏/单横屏/独立屏幕, 2x 收银机/ 移动设备, 3x 称, s4 自助点餐
	 */
	private List<String> screenTypeCode;
    /**
     * 网络状态,0:离线，1:在线, all 或null，查询所有
     */
	private String netState;

}
