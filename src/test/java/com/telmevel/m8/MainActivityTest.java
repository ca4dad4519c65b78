/*
 * Runs MainActivity under Robolectric and checks what the page is given: the loaded URL,
 * JavaScript switched on, and the object bound as "android". The page's calls are simulated by
 * calling that bound JsInterface directly, so they run on the test thread with no script engine.
 */
package com.telmevel.m8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as its host does, from the launcher intent, and drives the page's two calls. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private WebView webView;

    @Before
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Resolving the launcher intent checks that the manifest marks this activity as the
        // launcher. A null ResolveInfo fails the test with a NullPointerException on the next
        // line.
        ResolveInfo launcher = context.getPackageManager().resolveActivity(intent, 0);
        Class<? extends Activity> activity =
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume. The content frame's first
        // child is the WebView that was passed to setContentView.
        ViewGroup content = Robolectric.buildActivity(activity, intent).setup().get()
                .findViewById(android.R.id.content);
        webView = (WebView) content.getChildAt(0);
    }

    @Test
    public void startShowsTheGamePage() {
        assertEquals("com.telmevel.m8", webView.getContext().getPackageName());
        // The shadow records the last URL given to loadUrl without fetching it.
        assertEquals(GameData.gameUrl, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void pageRoleJsonReachesGameData() {
        page().setRoleInfo("{\"type\":3,\"role_name\":\"Li\"}");
        assertEquals(3, GameData.submitType);
        assertEquals("Li", GameData.roleInfo.getGameRoleName());
    }

    @Test
    public void pageOrderJsonReachesGameData() {
        page().setPayInfo("{\"order_id\":\"o7\",\"money\":12}");
        assertEquals("o7", GameData.orderInfo.getCpOrderID());
        assertEquals(12.0, GameData.orderInfo.getPrice(), 0);
    }

    private MainActivity.JsInterface page() {
        // The shadow returns the object registered under "android", so renaming the interface
        // makes this cast or lookup fail.
        return (MainActivity.JsInterface) shadowOf(webView).getJavascriptInterface("android");
    }
}
