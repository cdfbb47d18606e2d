/*
 * Supplies fixed sample data for the "me" screens without any network access: messages, reminders,
 * coupons and addresses, plus login and switch operations that echo or flip their input. Every
 * list-returning call builds a new list, so callers may modify what they get.
 */
package yf.o2o.customer.me.biz;

import java.util.ArrayList;
import java.util.List;

import yf.o2o.customer.bean.Coupon;
import yf.o2o.customer.bean.LocAddr;
import yf.o2o.customer.bean.MeMessage;
import yf.o2o.customer.bean.Reminder;
import yf.o2o.customer.bean.User;

public class ApiData {
    /**
     * Always returns an empty list.
     */
    public  List<MeMessage> getMeMessages(){
       List<MeMessage> messages = new ArrayList<>();
        return messages;
    }
    public  List<Reminder> getReminders(){

        // Five identical reminders, each with its own requires list holding 8:00 and 12:00.
        List<Reminder> reminders = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            List<String> requires  =  new ArrayList<>();
            requires.add("8:00");
            requires.add("12:00");
            Reminder reminder = new Reminder("感冒药", "自己", 2, requires);
            reminders.add(reminder);
        }

        return reminders;
    }


    /**
     * Type 0 gives 18 coupons whose first value is (int)(1 + random*3); since random is in [0,1),
     * that value is 1, 2 or 3. Types 1, 2 and 3 give 5, 6 and 7 coupons, each with the type as its
     * first value. Second values run "5", "6", and so on. Any other type yields an empty list.
     */
    public  List<Coupon> getMeCoupon(int type){

        List<Coupon> coupons = new ArrayList<>();
        switch (type) {
            case 0:{
                for (int i = 0; i < 18; i++) {
                    coupons.add(new Coupon((int) (1 + Math.random() * (3)), (i+5)+"","2016-1-25", "2016-2-25"));
                }
                break;
            }
            case 1:{
                for (int i = 0; i < 5; i++) {
                    coupons.add(new Coupon(1, (i+5)+"","2016-1-25", "2016-2-25"));
                }
                break;
            }
            case 2:{
                for (int i = 0; i < 6; i++) {
                    coupons.add(new Coupon(2, (i+5)+"","2016-1-25", "2016-2-25"));
                }
                break;
            }
            case 3:{
                for (int i = 0; i < 7; i++) {
                    coupons.add(new Coupon(3, (i+5)+"","2016-1-25", "2016-2-25"));
                }
                break;
            }
        }

        return coupons;
    }

    /**
     * Returns the same object unchanged.
     */
    public User login(User user) {
        return user;
    }

    /**
     * Flips isOpen in place and returns the same instance, so every holder of that reminder sees
     * the change.
     */
    public Reminder swichReminder(Reminder reminder) {
        reminder.isOpen = !reminder.isOpen;
        return reminder;
    }

    /**
     * Ten addresses with ids "0" to "9", none of them selected.
     */
    public List<LocAddr> getMyAddrs(User user) {
        List<LocAddr> addrs = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            LocAddr userAddress = new LocAddr();
            userAddress.storeName = "示例药店";
            userAddress.addrDetail = "示例市示例区示例路" + i + "号";
            userAddress.id = i + "";
            userAddress.userName = "TESTER";
            userAddress.tell = "13800000000";
            userAddress.isSelected = false;
            addrs.add(userAddress);
        }
        return addrs;
    }


}
