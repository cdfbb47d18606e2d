/*
 * Unchecked exception carrying an error code and a message, plus a flag and an exception class
 * supplied by callers.
 */
package yf.o2o.customer.bean;

/**
 * 业务异常：code 为错误码, message 为提示语; 服务端错误由其 JSON 解析而来
 */
public class HealthException extends RuntimeException {
    private String code;
    private String message;
    private boolean canHandle;
    /**
     * Marked transient, so it is left out when the exception is serialized.
     */
    private transient Class<?> exceptionClass;

    public HealthException(String code, String message, Class<?> exceptionClass) {
        super(message);
        this.code = code;
        this.message = message;
        this.exceptionClass = exceptionClass;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        // Returns the settable field rather than the message given to super, so setMessage changes
        // what callers see.
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCanHandle(boolean canHandle) {
        this.canHandle = canHandle;
    }
}
