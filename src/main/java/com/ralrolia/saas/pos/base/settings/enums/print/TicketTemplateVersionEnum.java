/*
 * Ticket template versions V1 to V3, each holding a boxed Integer version number and a
 * description, with lookup by version.
 */
package com.ralrolia.saas.pos.base.settings.enums.print;

public enum TicketTemplateVersionEnum {

    V1(1, "V1版本 起始版本"),

    V2(2, "V2版本"),

    V3(3, "V3版本"),
    ;

    TicketTemplateVersionEnum(Integer version, String desc) {
        this.version = version;
        this.desc = desc;
    }

    private final Integer version;

    private final String desc;



    /**
     * Uses Integer.equals, so matching is by value rather than by reference. A null or unsupported
     * version such as 4 returns null.
     */
    public static TicketTemplateVersionEnum getByVersion(Integer version) {
        for (TicketTemplateVersionEnum versionEnum : TicketTemplateVersionEnum.values()) {
            if(versionEnum.getVersion().equals(version)) {
                return versionEnum;
            }
        }
        return null;
    }

    public Integer getVersion() {
        return version;
    }

    public String getDesc() {
        return desc;
    }
}
