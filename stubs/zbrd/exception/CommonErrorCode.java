// Stand-in for the zbrd SaaS-gateway SDK (not served): its error codes.
package zbrd.exception;

public enum CommonErrorCode {
    BIZ_ERROR("BIZ_ERROR", "业务异常");

    private final String code;
    private final String msg;

    CommonErrorCode(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
