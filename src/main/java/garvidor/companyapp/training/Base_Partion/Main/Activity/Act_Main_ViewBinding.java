/*
 * Binds Act_Main's pager, its four bottom-bar items and its four underline views to views found
 * under a root view, and clears those fields in unbind. No click listeners are set here, because
 * Act_Main attaches them itself in initiClick.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import CustomView.TextImageView;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Act_Main_ViewBinding implements Unbinder {
  private Act_Main target;

  @UiThread
  public Act_Main_ViewBinding(Act_Main target) {
    // Uses the activity's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Main_ViewBinding(Act_Main target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has the wrong type.
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.viewPager2, "field 'viewPager2'", ViewPager2.class);
    target.tvNavHome = Utils.findRequiredViewAsType(source, R.id.tvNavHome, "field 'tvNavHome'", TextImageView.class);
    target.tvNavTrain = Utils.findRequiredViewAsType(source, R.id.tvNavTrain, "field 'tvNavTrain'", TextImageView.class);
    target.tvNavMyTrain = Utils.findRequiredViewAsType(source, R.id.tvNavMyTrain, "field 'tvNavMyTrain'", TextImageView.class);
    target.tvNavBlog = Utils.findRequiredViewAsType(source, R.id.tvNavBlog, "field 'tvNavBlog'", TextImageView.class);
    // The underline views are looked up as plain View, so unlike the fields above they get no type
    // check.
    target.vNavHome = Utils.findRequiredView(source, R.id.vNavHome, "field 'vNavHome'");
    target.vNavTrain = Utils.findRequiredView(source, R.id.vNavTrain, "field 'vNavTrain'");
    target.vNavMyTrain = Utils.findRequiredView(source, R.id.vNavMyTrain, "field 'vNavMyTrain'");
    target.vNavBlog = Utils.findRequiredView(source, R.id.vNavBlog, "field 'vNavBlog'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Main target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager2 = null;
    target.tvNavHome = null;
    target.tvNavTrain = null;
    target.tvNavMyTrain = null;
    target.tvNavBlog = null;
    target.vNavHome = null;
    target.vNavTrain = null;
    target.vNavMyTrain = null;
    target.vNavBlog = null;
  }
}
