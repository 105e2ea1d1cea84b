/*
 * Screen that shows a webinar page in a web view. It sets the header from the intent's "title"
 * extra and hands the "data" extra, the web view and the loading layout to ProviderWebView, or
 * closes itself when "data" is absent.
 */
package webinar.utils;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.ProviderWebView;
import garvidor.companyapp.training.R;

public class Act_WebWebinar extends AppCompatActivity {

    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.llLoading)
    public LinearLayout llLoading;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to the views
        // this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_webinar);
        // Must follow setContentView, otherwise the bound fields stay null and the setText below
        // fails.
        ButterKnife.bind(this);
        tv_title.setText(getIntent().getStringExtra("title"));
        if (getIntent().getStringExtra("data") != null) {
            new ProviderWebView(Act_WebWebinar.this, ProviderWebView.TypeUse.White, webView,
                    getIntent().getStringExtra("data"), llLoading);
        }else {
            Toast.makeText(this, "اطلاعات کافی نمی باشد", Toast.LENGTH_SHORT).show();
            // Nothing can be loaded without the data extra, so the screen closes right after the
            // toast.
            finish();
        }
    }

    @OnClick(R.id.img_back)
    public void onClickBack() {
        // The header's back image behaves exactly like the system back button.
        onBackPressed();
    }
}
