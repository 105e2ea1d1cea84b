/*
 * Renders an HTML fragment as a whole right-to-left page in a WebView. The constructor does
 * everything at once: it shows the loading view, installs a client that hides it when the page
 * finishes, then wraps data in an html/body shell and loads it.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogSingle;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

/** Shows HTML in a WebView in the chosen style, with the loading view until the page has loaded. */
public class ProviderWebView {

    public enum TypeUse { White }

    public ProviderWebView(Activity activity, TypeUse typeUse, WebView webView, String data, LinearLayout loading) {
        loading.setVisibility(View.VISIBLE);
        // The client is installed before the load so that the finish callback cannot be missed.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                loading.setVisibility(View.GONE);
            }
        });
        // White: a white page with dark, right-to-left text.
        webView.setBackgroundColor(Color.WHITE);
        String page = "<html dir=\"rtl\"><body style=\"background:#FFFFFF;color:#212121\">" + data + "</body></html>";
        webView.loadDataWithBaseURL(null, page, "text/html", "UTF-8", null);
    }
}
