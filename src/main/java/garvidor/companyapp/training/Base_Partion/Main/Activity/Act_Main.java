/*
 * Hosts the app's four main sections as pages of a ViewPager2 and switches among them with a
 * bottom bar of four TextImageView items, each with an underline view. Swiping is disabled, so the
 * page changes only through setFragBlog, setFragMyTrain, setFragTrain and setFragHome; each moves
 * the pager and calls setActiveView to recolor the bar. onPause saves the current page index to
 * ClsSharedPreference and onResume reads it back, while onCreate seeds it with 3 so that a fresh
 * start opens the home page. Back returns to home first and exits only on a second press within
 * two seconds.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import CustomView.TextImageView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

import garvidor.companyapp.training.Base_Partion.Blog.BlogList.Frg_List_All_blog;
import garvidor.companyapp.training.Base_Partion.Main.adapter.ViewPagerFragmentAdapter;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Frg_Login;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Frg_List_All_Train;
import garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians.Frg_MyTrains;
import garvidor.companyapp.training.Component.BaseActivity;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

public class Act_Main extends BaseActivity {


    @BindView(R.id.viewPager2)
    public ViewPager2 viewPager2;

    @BindView(R.id.tvNavHome)
    public TextImageView tvNavHome;
    @BindView(R.id.tvNavTrain)
    public TextImageView tvNavTrain;
    @BindView(R.id.tvNavMyTrain)
    public TextImageView tvNavMyTrain;
    @BindView(R.id.tvNavBlog)
    public TextImageView tvNavBlog;

    @BindView(R.id.vNavHome)
    public View vNavHome;
    @BindView(R.id.vNavTrain)
    public View vNavTrain;
    @BindView(R.id.vNavMyTrain)
    public View vNavMyTrain;
    @BindView(R.id.vNavBlog)
    public View vNavBlog;

    private Activity contInst;
    private ViewPagerFragmentAdapter myAdapter;
    private ClsSharedPreference sharedPreferences;
    private ArrayList<Fragment> fragmentList;
    //0 blog
    //1 mytrain
    //2 train
    //3 home
    private final int currentFragment=3;
    /**
     * Set by the first back press on the home page and cleared 2000 ms later; a second press while
     * it is true exits.
     */
    private boolean doubleBackToExitPressedOnce=false;


    /**
     * The list is created in the constructor so that initiPager can fill it during onCreate.
     */
    public Act_Main() {
        fragmentList = new ArrayList<>();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_fragment);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreferences = new ClsSharedPreference(this);
        // Seeds the saved index with home, because onResume reads it right after onCreate and
        // would otherwise restore a page saved by an earlier run.
        sharedPreferences.setLastFragmentMain(3);
        initiClick();
        initiPager();
    }

    private void initiClick() {
        tvNavHome.setOnClickListener(view -> setFragHome());
        tvNavTrain.setOnClickListener(view -> setFragTrain());
        tvNavMyTrain.setOnClickListener(view -> setFragMyTrain());
        tvNavBlog.setOnClickListener(view -> setFragBlog());
    }

    private void initiPager() {
        fragmentList.add(new Frg_List_All_blog());
        // Index 1 is chosen once, from the login state at creation: the user's trainings when
        // logged in, otherwise a login fragment created with "main".
        if (sharedPreferences.isLoggedIn())
            fragmentList.add(new Frg_MyTrains());
        else
            fragmentList.add(Frg_Login.newInstance("main"));
        fragmentList.add(new Frg_List_All_Train());
        fragmentList.add(new Frg_Home());

        // Pages are added in the list's order, so the indices 0 to 3 used by the setFrag methods,
        // onResume and onBackPressed depend on it.
        myAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), getLifecycle());
        for (int i = 0; i < fragmentList.size(); i++) {
            myAdapter.addFrag(fragmentList.get(i));
        }
        viewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        viewPager2.setAdapter(myAdapter);
        // A limit equal to the page count keeps all four fragments alive off screen, so switching
        // sections does not recreate them.
        viewPager2.setOffscreenPageLimit(fragmentList.size());

        viewPager2.setCurrentItem(3, false);
        // Swiping is turned off, so only the bottom bar and the back press change pages.
        viewPager2.setUserInputEnabled(false);
        setActiveView(tvNavHome);
    }

    public void setFragBlog() {
        viewPager2.setCurrentItem(0);
        setActiveView(tvNavBlog);
    }

    public void setFragMyTrain() {
        viewPager2.setCurrentItem(1);
        setActiveView(tvNavMyTrain);
    }

    public void setFragTrain() {
        viewPager2.setCurrentItem(2);
        setActiveView(tvNavTrain);
    }

    public void setFragHome() {
        viewPager2.setCurrentItem(3);
        setActiveView(tvNavHome);
    }
    /**
     * Resets all four items to the default color with a hidden underline, then highlights only the
     * given one; any view other than home, train or my-train highlights blog.
     */
    private void setActiveView(TextImageView v) {

        setDefultOnceView(tvNavHome);
        setDefultLine(vNavHome);

        setDefultOnceView(tvNavTrain);
        setDefultLine(vNavTrain);

        setDefultOnceView(tvNavMyTrain);
        setDefultLine(vNavMyTrain);

        setDefultOnceView(tvNavBlog);
        setDefultLine(vNavBlog);

        if (v == tvNavHome) {
            setActiveOnceView(tvNavHome);
            setActiveLine(vNavHome);
        } else if (v == tvNavTrain) {
            setActiveOnceView(tvNavTrain);
            setActiveLine(vNavTrain);
        } else if (v == tvNavMyTrain) {
            setActiveOnceView(tvNavMyTrain);
            setActiveLine(vNavMyTrain);
        } else {
            setActiveOnceView(tvNavBlog);
            setActiveLine(vNavBlog);
        }
    }

    private void setDefultOnceView(TextImageView v) {
        v.setDrawableColor(getResources().getColor(R.color.text_primary));
        v.setTextColor(getResources().getColor(R.color.text_primary));
    }

    private void setDefultLine(View v) {
        v.setVisibility(View.GONE);
    }

    private void setActiveOnceView(TextImageView v) {
        v.setDrawableColor(getResources().getColor(R.color.colorPrimary));
        v.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    private void setActiveLine(View v) {
        v.setVisibility(View.VISIBLE);
    }


    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stores the visible index so that onResume can restore it, for example after returning
        // from another activity.
        sharedPreferences.setLastFragmentMain(viewPager2.getCurrentItem());
    }

    @Override
    public void onResume() {
        super.onResume();
        // An index outside 0 to 3 matches no case and leaves the pager where it is.
        switch (sharedPreferences.getLastFragmentMain()) {
            case 0:
                setFragBlog();
                break;
            case 1:
                setFragMyTrain();
                break;
            case 2:
                setFragTrain();
                break;
            case 3:
                setFragHome();
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // From any other section, back first returns to home (index 3) with animation instead of
        // leaving.
        if (viewPager2.getCurrentItem() != 3) {
            viewPager2.setCurrentItem(3, true);
            setActiveView(tvNavHome);
        } else {
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
                return;
            }

            this.doubleBackToExitPressedOnce = true;
            Snackbar.make(findViewById(R.id.root), Html.fromHtml("برای خروج دکمه بازگشت را دوباره بزنید."), Snackbar.LENGTH_SHORT).show();

            // After 2000 ms the flag resets, so two presses more than two seconds apart show the
            // message again instead of exiting.
            new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
        }
    }


}
