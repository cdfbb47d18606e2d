package com.garvolio.openx.adapter.com.alibaba.fastjson;

/**
 * Repackaged name of fastjson's JSON; its static methods come from the served fastjson.
 */
public abstract class JSON extends com.alibaba.fastjson.JSON {
}
