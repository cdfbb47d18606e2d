/*
 * Turns any Throwable from a network call into a HealthException and reports it to an optional
 * listener. The message is first checked against two network exception names. Next, an exception
 * that already is a HealthException passes through unchanged. Any other exception's message is
 * parsed as JSON into a HealthException, whose message is kept or replaced depending on its code.
 * Any failure along the way yields a fixed fallback, so the caller always gets a non-null result.
 */
package yf.o2o.customer.base.biz.net;

import android.util.Log;

import com.google.gson.Gson;

import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.bean.HealthException;

public class BizExceptionDeal {
    private Gson gson = new Gson();

    /**
     * Returns the exception it built or found whether or not a listener is given, and every path
     * reports to a non-null listener.
     */
    public HealthException doError(OnGetDataFromNetListener listener, Throwable exception) {
        HealthException healthException;
        try {
            // The message check comes before the type check. A null message throws here and lands
            // in the catch, and a HealthException whose message equals one of these names is
            // reported as the network error.
            if (exception.getMessage().equals("java.net.ConnectException")
                    || exception.getMessage().equals("java.net.UnknownHostException")) {
                healthException = new HealthException("00000001", "网速不给力，请重试", exception.getClass());
                if (listener != null) {
                    listener.error(healthException);
                }
            } else if (exception instanceof HealthException) {
                healthException = (HealthException) exception;
                if (listener != null) {
                    listener.error(healthException);
                }
            } else {
                // Other errors must carry a JSON body in their message. Text that does not parse
                // as a HealthException makes Gson throw, ending in the catch.
                healthException = gson.fromJson(exception.getMessage(), HealthException.class);
                Log.e("exception", healthException.getMessage());
                // Every parsed server error is marked as handleable, including those whose message
                // is replaced below.
                healthException.setCanHandle(true);
                // Six codes keep the server's message. 30000001 keeps its code but gets a fixed
                // message, and any other code gets the generic retry message. A null code passes
                // the literal-first check but throws on the next getCode().equals, falling to the
                // catch.
                if ("30002007".equals(healthException.getCode())) {
                    if (listener != null) {
                        listener.error(healthException);
                    }
                } else if (healthException.getCode().equals("30180558")) {
                    if (listener != null) {
                        listener.error(healthException);
                    }
                } else if (healthException.getCode().equals("30180509")) {
                    if (listener != null) {
                        listener.error(healthException);
                    }
                } else if (healthException.getCode().equals("16002004")) {
                    if (listener != null) {
                        listener.error(healthException);
                    }
                } else if (healthException.getCode().equals("30000001")) {
                    healthException.setMessage("请输入正确的验证码");
                    if (listener != null) {
                        listener.error(healthException);
                    }
                } else if (healthException.getCode().equals("30180548")) {
                    if (listener != null) {
                        listener.error(healthException);
                    }
                } else if ("30150126".equals(healthException.getCode())) {
                    if (listener != null) {
                        listener.error(healthException);
                    }
                } else {
                    healthException.setMessage("系统开小差了，请刷新后重试");
                    if (listener != null) {
                        listener.error(healthException);
                    }
                }
            }
        } catch (Exception e) {
            // Fallback for any failure above, such as a null message, bad JSON or a null code. It
            // uses a fixed code, the generic message and no cause class.
            healthException = new HealthException("00000002", "系统开小差了，请刷新后重试", null);
            if (listener != null) {
                listener.error(healthException);
            }
        }
        return healthException;
    }

    /**
     * Builds and returns the exception without notifying anyone.
     */
    public HealthException doError(Throwable throwable) {
        return doError(null, throwable);
    }
}
