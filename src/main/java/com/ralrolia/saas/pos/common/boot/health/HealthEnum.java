/*
 * Names the monitored boot steps. getName returns each step's display text, which the facade uses
 * as the key to look up a step's record.
 */
package com.ralrolia.saas.pos.common.boot.health;

/**
 * 监控的关键路径
 */
public enum  HealthEnum {
    LS_CONTEX("KPOS容器"),
    KOUBEI_SERVER("TCP服务器"),
    HTTP_SERVER("HTTP服务"),
    HEALTH_FACADE("健康服务"),
    LS_ENVIRONMENT("设备信息"),
    DISK_DATABASE("磁盘数据文件校验"),
    SPRING("Sping容器"),
    BIZ_FACADE("业务服务"),
    LAN_SERVER("推送服务"),

    BIZ_MODULES_LOAD("业务模块加载");

    private String name;

    private HealthEnum(String name){
        this.name = name;
    }

    public String getName(){
        return name;
    }


}
