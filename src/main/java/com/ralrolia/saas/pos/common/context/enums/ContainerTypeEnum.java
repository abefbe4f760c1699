/*
 * Names the container kinds with a type string and a description, and maps a type string back to
 * its constant.
 */
package com.ralrolia.saas.pos.common.context.enums;

public enum ContainerTypeEnum {

    PANDORA("PANDORA", "PANDORA云端容器"),
    LS("LS", "LOCAL-SERVER终端容器"),
    KDS_LS("KDS_LS", "KDS-LOCAL-SERVER终端容器");

    private final String type;
    private final String desc;

    ContainerTypeEnum(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * Compares each constant's type case-sensitively, so an unknown string such as "ls" or a null
     * argument returns null rather than throwing.
     */
    public static ContainerTypeEnum getByType(String type) {
        for (ContainerTypeEnum containerType : ContainerTypeEnum.values()) {
            if (containerType.getType().equals(type)) {
                return containerType;
            }
        }
        return null;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
