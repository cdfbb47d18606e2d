/*
 * Serializable user type with no fields, only a fixed serialVersionUID.
 */
package yf.o2o.customer.bean;

import java.io.Serializable;

/**
 * 用户
 */
public class User implements Serializable {
    private static final long serialVersionUID = 1L;
}
