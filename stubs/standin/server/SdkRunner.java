/*
 * Part of the stand-in server's tooling (not the app's code): runs one *SdkTest program. A program
 * with a main method runs as it is; one without (user.AppShoppingCartServiceSdkTest) gets the
 * stand-in's openx URL and its static no-argument test methods are called.
 */
package standin.server;

import com.jalnedex.o2o.health.HealthFactory;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class SdkRunner {

    public static void main(String[] args) throws Exception {
        Class<?> program = Class.forName(args[0]);
        try {
            program.getMethod("main", String[].class).invoke(null, (Object) new String[0]);
            return;
        } catch (NoSuchMethodException e) {
            HealthFactory.confUrl(args.length > 1 ? args[1] : "http://127.0.0.1:8081/openx/");
        }
        for (Method m : program.getDeclaredMethods()) {
            if (Modifier.isStatic(m.getModifiers()) && m.getParameterCount() == 0 && m.getName().startsWith("test")) {
                System.out.println(m.getName() + "................");
                m.invoke(null);
            }
        }
    }
}
