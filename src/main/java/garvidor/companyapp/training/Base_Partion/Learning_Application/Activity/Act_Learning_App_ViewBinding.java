/*
 * Binds Act_Learning_App's annotated view fields and click handlers to views found under a root
 * view, and undoes this in unbind. The constructor fills each field and then attaches debounced
 * click listeners: the back icon calls Back, and both the connection-retry view and the retry view
 * call tvAll_tryconnection. The three clicked views are kept in fields so that unbind can detach
 * their listeners.
 */
package garvidor.companyapp.training.Base_Partion.Learning_Application.Activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.R;

public class Act_Learning_App_ViewBinding implements Unbinder {
  private Act_Learning_App target;

  private View view7f0a02a6;

  private View view7f0a05e3;

  private View view7f0a0637;

  @UiThread
  public Act_Learning_App_ViewBinding(Act_Learning_App target) {
    // The one-argument form uses the activity window's decor view as the search root, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Learning_App_ViewBinding(final Act_Learning_App target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given type, so the layout and these fields must stay in step.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    // Kept so that unbind can remove this listener later.
    view7f0a02a6 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not call
    // Back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    view7f0a05e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    // A second view routed to the same handler, so both retry buttons restart loading from page 1.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    view7f0a0637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Learning_App target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlMain = null;
    target.rvList = null;
    target.rlLoading = null;
    target.pv_loadingbt = null;
    target.tvNoitem = null;
    target.rlRetry = null;
    target.tv_title = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners.
    view7f0a02a6.setOnClickListener(null);
    view7f0a02a6 = null;
    view7f0a05e3.setOnClickListener(null);
    view7f0a05e3 = null;
    view7f0a0637.setOnClickListener(null);
    view7f0a0637 = null;
  }
}
