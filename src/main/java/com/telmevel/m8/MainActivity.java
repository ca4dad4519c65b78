/*
 * Shows the game page in a full-screen WebView and lets its scripts call window.android, whose two
 * methods pass role and order JSON unchanged to GameData. GameData.initProps runs before gameUrl
 * is read for loadUrl.
 */
package com.telmevel.m8;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * 游戏主界面：WebView 加载游戏页面，页面通过 window.android 上报角色和订单信息
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameData.initProps(this);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // The page reaches this object as window.android. Only methods marked @JavascriptInterface
        // are visible to its scripts.
        webView.addJavascriptInterface(new JsInterface(), "android");
        setContentView(webView);
        webView.loadUrl(GameData.gameUrl);
    }

    /**
     * 游戏页面调用的接口，JSON 原样交给 GameData
     */
    public static class JsInterface {
        @JavascriptInterface
        public void setRoleInfo(String jsonData) {
            GameData.setRoleInfo(jsonData);
        }

        @JavascriptInterface
        public void setPayInfo(String jsonData) {
            GameData.setPayInfo(jsonData);
        }
    }
}
