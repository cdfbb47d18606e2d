/*
 * Checks UserDBBiz persistence through DBFlow. A saved UserModel must come back from getUser as an
 * O2oHealthVipCustomerModel with the same fields, and a later save must replace the earlier user.
 * Each test calls FlowManager.init on the Robolectric application before it builds any UserDBBiz.
 */
package yf.o2o.customer.db.biz;

import android.app.Application;

import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;
import com.raizlabs.android.dbflow.config.FlowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Date;

import yf.o2o.customer.db.model.UserModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserDBBizTest {

    @Test
    public void signedInUserIsReadBackAfterRestart() {
        Application app = RuntimeEnvironment.getApplication();
        FlowManager.init(app);
        UserModel user = new UserModel();
        user.customerCode = "C001";
        user.mobilePhone = "13800000000";
        user.loginToken = "token-1";
        user.regTime = new Date(1500000000000L);
        // saveUser returns an observable, and toBlocking().first() waits for its single Boolean,
        // which must be true.
        assertTrue(new UserDBBiz(app).saveUser(user).toBlocking().first());

        FlowManager.init(app); // the next start of the app opens the same database file again
        // A fresh UserDBBiz does the read, so the result cannot rest on state held by the instance
        // that saved.
        O2oHealthVipCustomerModel read = new UserDBBiz(app).getUser();

        assertEquals("C001", read.getCustomerCode());
        assertEquals("13800000000", read.getMobilePhone());
        assertEquals("token-1", read.getLoginToken());
        // Date equality compares milliseconds, so regTime must survive the round trip to the exact
        // millisecond.
        assertEquals(new Date(1500000000000L), read.getRegTime());
    }

    @Test
    public void anotherLoginReplacesTheStoredUser() {
        Application app = RuntimeEnvironment.getApplication();
        FlowManager.init(app);
        UserDBBiz users = new UserDBBiz(app);
        UserModel first = new UserModel();
        first.customerCode = "C001";
        first.loginToken = "token-1";
        users.saveUser(first).toBlocking().first();
        UserModel second = new UserModel();
        second.customerCode = "C002";
        second.loginToken = "token-2";
        users.saveUser(second).toBlocking().first();

        // getUser yields a single user, and after two saves it is the second one, C002 with
        // token-2.
        O2oHealthVipCustomerModel read = users.getUser();
        assertEquals("C002", read.getCustomerCode());
        assertEquals("token-2", read.getLoginToken());
    }
}
