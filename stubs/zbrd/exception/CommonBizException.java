// Stand-in for the zbrd SaaS-gateway SDK (not served): its unchecked business exception.
package zbrd.exception;

public class CommonBizException extends RuntimeException {

    private final CommonErrorCode errorCode;

    public CommonBizException(Throwable cause, CommonErrorCode errorCode) {
        super(errorCode.getMsg(), cause);
        this.errorCode = errorCode;
    }

    public CommonErrorCode getErrorCode() {
        return errorCode;
    }
}
