// Stand-in for the zbrd SaaS-gateway SDK (not served): the environment table, with the members the project calls.
package zbrd.env;

public enum EnvEnum {
    DEV("DEV", "项目环境"),
    CI("CI", "测试环境"),
    GLD("GLD", "主干环境"),
    PRE("PRE", "预发环境"),
    PROD("PROD", "生产环境");

    private final String code;
    private final String desc;

    EnvEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static EnvEnum getEnumByCode(String code) {
        if (code == null) {
            return null;
        }
        for (EnvEnum e : values()) {
            if (e.code.equalsIgnoreCase(code.trim())) {
                return e;
            }
        }
        return null;
    }
}
