/*
 * Checks that the problem-report form reaches the local API server with its fields intact, and
 * that the screen closes whether or not the server answers. reports() reads the server's private
 * list of recorded reports, and each test compares its length before and after sending. The second
 * test routes every connection through a proxy on a closed port, so the post fails and nothing is
 * recorded.
 */
package com.obmelia.ai.wallpapers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.AutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.obmelia.ai.wallpapers.activity.ReportActivity;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    @Before
    public void backend() {
        Backend.fresh();
    }

    /** The reports the API replacement has recorded. */
    @SuppressWarnings("unchecked")
    static List<Map<String, String>> reports() throws Exception {
        // reports is private in ApiServer, so it is read by reflection from the running instance
        // that Backend.start() returns.
        java.lang.reflect.Field f = wallpaperapi.ApiServer.class.getDeclaredField("reports");
        f.setAccessible(true);
        return (List<Map<String, String>>) f.get(Backend.start());
    }

    /** Fills the form as a user would, picking the third reason from the dropdown, and sends it. */
    static ReportActivity send(String name) {
        ReportActivity a = Robolectric.buildActivity(ReportActivity.class).setup().get();
        ((TextInputLayout) a.findViewById(R.id.outlinedTextField)).getEditText().setText(name);
        ((TextInputLayout) a.findViewById(R.id.outlinedTextField1)).getEditText().setText("ann@test.example");
        ((TextInputLayout) a.findViewById(R.id.outlinedTextField4)).getEditText().setText("Blank & grey");
        AutoCompleteTextView reason = a.findViewById(R.id.autoCompleteTextView);
        reason.showDropDown();
        // Runs the main looper so the dropdown holds its entries before one is selected.
        shadowOf(Looper.getMainLooper()).idle();
        reason.setListSelection(2);
        reason.performCompletion();
        a.findViewById(R.id.fab_conta).performClick();
        return a;
    }

    @Test
    public void reportIsPostedAndScreenCloses() throws Exception {
        // Counted first, so the test looks only at the report it adds, whatever the list held
        // already.
        int before = reports().size();
        ReportActivity a = send("Ann Lee");
        Backend.await(a::isFinishing);
        assertEquals(before + 1, reports().size());
        Map<String, String> r = reports().get(before);
        assertEquals("Ann Lee", r.get("name"));
        assertEquals("ann@test.example", r.get("email"));
        // The third reason in the dropdown arrives as this post_type.
        assertEquals("Report a problem", r.get("post_type"));
        // The message contains an ampersand, so this also shows it came through the form encoding
        // whole.
        assertEquals("Blank & grey", r.get("message"));
    }

    @Test
    public void reportWithoutAnswerStillClosesScreen() throws Exception {
        int before = reports().size();
        int closed;
        // Binding port 0 gets a free port, and closing the socket at once leaves nothing listening
        // there.
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        // Every connection goes through a proxy at a port where nothing listens, so the server is never reached.
        ProxySelector saved = ProxySelector.getDefault();
        // The proxy selector is a JVM-wide setting. It is restored in finally so that later tests
        // reach the server again.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", closed)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException e) {
            }
        });
        try {
            ReportActivity a = send("Nobody Home");
            Backend.await(a::isFinishing);
        } finally {
            ProxySelector.setDefault(saved);
        }
        // The failed post added nothing, yet the screen still finished.
        assertEquals(before, reports().size());
    }
}
