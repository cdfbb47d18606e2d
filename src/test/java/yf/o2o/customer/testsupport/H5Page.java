package yf.o2o.customer.testsupport;

import android.webkit.JavascriptInterface;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A web page the app opens in a WebView (which does not load or run pages under Robolectric),
 * fetched over HTTP at the URL the app built, and the calls its links make on the app's script
 * bridge ("control").
 */
public final class H5Page {
    /**
     * Matches every call on control anywhere in the page, scripts included. Only the name is
     * checked, since arguments can span code.
     */
    private static final Pattern CALL = Pattern.compile("control\\.(\\w+)\\(");
    /**
     * Only javascript: links. The arguments are everything up to the last ) before the closing
     * quote.
     */
    private static final Pattern LINK = Pattern.compile("href=\"javascript:control\\.(\\w+)\\(([^\"]*)\\)\"");

    private H5Page() {}

    /** The page at the URL; it must be there (200). */
    public static String fetch(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // The URL is the assert message, so a failure names the page.
        assertEquals(url, 200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // read returns -1 at end of stream, which ends the loop.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            // Always decoded as UTF-8, whatever charset the server declares. The Chinese text
            // checks rely on this.
            return out.toString("UTF-8");
        }
    }

    /**
     * The calls of the page's links, e.g. "goodDetail('6013847','1')"; each names a method the
     * bridge offers to script (@JavascriptInterface) with as many arguments, as does every other
     * call of the page on "control".
     */
    public static List<String> bridgeCalls(String html, Class<?> bridge) {
        Matcher any = CALL.matcher(html);
        while (any.find()) {
            // -1 checks the name only, not the argument count.
            assertTrue("control." + any.group(1), offered(bridge, any.group(1), -1));
        }
        List<String> calls = new ArrayList<>();
        Matcher link = LINK.matcher(html);
        while (link.find()) {
            // Arguments are counted by commas: "'6013847','1'" gives 2. An empty list gives 0,
            // because splitting "" yields one element.
            int args = link.group(2).trim().isEmpty() ? 0 : link.group(2).split(",").length;
            assertTrue(link.group(), offered(bridge, link.group(1), args));
            calls.add(link.group(1) + "(" + link.group(2) + ")");
        }
        return calls;
    }

    private static boolean offered(Class<?> bridge, String name, int args) {
        // getMethods also lists public inherited methods, so an annotated method from a superclass
        // counts as offered.
        for (Method m : bridge.getMethods()) {
            if (m.getName().equals(name) && m.isAnnotationPresent(JavascriptInterface.class)
                    && (args < 0 || m.getParameterTypes().length == args)) {
                return true;
            }
        }
        return false;
    }
}
