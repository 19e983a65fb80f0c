/*
 * Shows a web page whose URL and title come from the intent extras set by start. initData sets up
 * the WebView settings, keeps every link inside this WebView, drives a progress bar and swaps the
 * WebView with a frame layout while page content is shown full screen. Orientation changes toggle
 * window fullscreen flags, and the WebView is destroyed with the activity.
 */
package com.normera.ai.wnppt.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.normera.ai.wnppt.databinding.ActivityWebviewBinding;

public class WebViewActivity extends BaseActivity<ActivityWebviewBinding> {

    private static final String TAG = WebViewActivity.class.getSimpleName();

    private String url = "";
    private String title = "";

    /**
     * Callers pass the URL and toolbar title as the extras url and title, which initData reads.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected ActivityWebviewBinding getViewBinding() {
        return ActivityWebviewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra yields null here, replacing the empty-string defaults of the fields.
            url = intent.getStringExtra("url");
            title = intent.getStringExtra("title");
        }
        initToolBar(title);
        WebSettings webSettings = viewBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // 启用插件
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // 不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 设置js可以直接打开窗口，如window.open()，default is false
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置此属性，可任意比例缩放，大视图模式
        webSettings.setUseWideViewPort(true);
        // 允许访问文件
        webSettings.setAllowFileAccess(true);
        // 是否支持缩放，default is true
        webSettings.setSupportZoom(true);
        // 缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        // 混合加载: only passive content such as images may load over HTTP, not scripts or frames.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // Every navigation is loaded in this same WebView and reported as handled, so links do not
        // leave the app.
        viewBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        viewBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides only at exactly 100; any lower value shows it with that progress.
                if (newProgress == 100) {
                    viewBinding.progressBar.setVisibility(View.GONE);
                } else {
                    viewBinding.progressBar.setVisibility(View.VISIBLE);
                    viewBinding.progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                //竖屏
                fullScreen();
                //隐藏webview
                viewBinding.webView.setVisibility(View.GONE);
                //显示全屏窗口
                viewBinding.frameLayout.setVisibility(View.VISIBLE);
                // The page's full-screen view, such as an HTML5 video, is shown in frameLayout
                // while the WebView is hidden; onHideCustomView reverses this.
                viewBinding.frameLayout.addView(view);
                super.onShowCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                //竖屏
                fullScreen();
                //显示webview
                viewBinding.webView.setVisibility(View.VISIBLE);
                //隐藏全屏窗口
                viewBinding.frameLayout.setVisibility(View.GONE);
                // Removing the view clears the frame so the next onShowCustomView starts empty.
                viewBinding.frameLayout.removeAllViews();
                super.onHideCustomView();
            }
        });
        viewBinding.webView.loadUrl(url);
    }

    @Override
    protected void initEvent() {

    }

    /**
     * 强制竖屏
     */
    private void fullScreen() {
        // Both custom-view callbacks call this, so the screen is locked to portrait on entering
        // and on leaving full screen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        // Only runs when the system delivers the change to this activity; portrait clears the
        // fullscreen window flag and landscape sets it, each removing the opposite flag first.
        switch (config.orientation) {
            case Configuration.ORIENTATION_PORTRAIT: // 竖向
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_LANDSCAPE: // 横向
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy releases the rest of the activity.
        viewBinding.webView.destroy();
        super.onDestroy();
    }
}
