package com.garvolio.openx.plugin.echo;

import java.io.Serializable;

/**
 * The object argument and return of Echo.helloByPojo.
 */
public class User implements Serializable {
}
