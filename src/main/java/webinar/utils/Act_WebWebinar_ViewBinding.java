/*
 * The constructor binds Act_WebWebinar's views and back click, and unbind undoes all of it. It
 * writes straight into the activity's webView, llLoading and tv_title fields, so those must not be
 * private. It keeps the back view so that the listener can be detached later.
 */
package webinar.utils;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

/** Written by hand in the generated bindings' form: no annotation processor runs for ButterKnife. */
public class Act_WebWebinar_ViewBinding implements Unbinder {
  private Act_WebWebinar target;

  private View viewImgBack;

  @UiThread
  public Act_WebWebinar_ViewBinding(final Act_WebWebinar target, View source) {
    this.target = target;

    // Throws when the id is missing from source or the view has another type; the quoted name
    // appears in that error.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    viewImgBack = Utils.findRequiredView(source, R.id.img_back, "method 'onClickBack'");
    // The debouncing listener ignores further clicks until the main looper runs its re-enable
    // post.
    viewImgBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_WebWebinar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind fails the check above.
    this.target = null;

    target.webView = null;
    target.llLoading = null;
    target.tv_title = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
