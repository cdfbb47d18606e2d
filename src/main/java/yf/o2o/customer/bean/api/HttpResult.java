/*
 * Generic response envelope: a typed data payload with a numeric code and message.
 */
package yf.o2o.customer.bean.api;

public class HttpResult<T> {
    public T data;
    public Integer code;
    public String msg;
}
