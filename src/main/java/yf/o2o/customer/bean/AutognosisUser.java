/*
 * Serializable person entry for self-diagnosis with id, call, sex and age; the constructors leave
 * isDefault false.
 */
package yf.o2o.customer.bean;

import java.io.Serializable;

/**
 * 自我诊断,我的
 */
public class AutognosisUser implements Serializable {
    private static final long serialVersionUID = 1L;
    public String id;
    public String call;
    public String sex;
    public int age;
    public boolean isDefault;

    public AutognosisUser() {
    }

    public AutognosisUser(String id, String call, String sex, int age) {
        this.id = id;
        this.call = call;
        this.sex = sex;
        this.age = age;
    }
}
