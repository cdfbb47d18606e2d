package com.garvolio.openx.para;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.util.ArrayList;
import java.util.List;

/**
 * Names of a method's parameters as compiled (javac -parameters), the keys of the call's JSON.
 */
public class ParaNamer {

    public List<Param> getParaList(Method method) {
        List<Param> list = new ArrayList<Param>();
        // Without javac -parameters, getName gives arg0, arg1 and so on, and the JSON keys no
        // longer match the declared names.
        for (Parameter p : method.getParameters()) {
            list.add(new Param(p.getName()));
        }
        return list;
    }

    public static class Param {
        private String name;

        Param(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
