/*
 * Declares service calls that take nothing, a String, an int, an Integer, or a long with a User.
 */
package com.garvolio.openx.plugin.echo;

public interface Echo {
    String hello();

    String helloByString(String user);

    int helloByInt(int num);

    Integer helloByInteger(Integer num);

    User helloByPojo(long id,User user);
}
