/*
 * Shows a paged list of learning items fetched through All_LearningPresenter, and handles the
 * session-expiry logout path from UnauthorizedView. onCreate injects the Retrofit interface,
 * builds the presenter and layout manager, and then calls initi_list, which requests page 1 and
 * installs an endless-scroll listener that requests later pages. The presenter reports back
 * through showWait, removeWait, Response and the failure callbacks, which switch among the
 * loading, no-network, retry and list panels. current_paging and mHaveMoreDataToLoad are shared
 * between the scroll listener and Response, and they decide whether results replace or extend
 * listinfo and whether the adapter is attached or only refreshed.
 */
package garvidor.companyapp.training.Base_Partion.Learning_Application.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Learning_Application.Adapter.Adapter_Learn_App;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_Learning_App extends AppCompatActivity implements  All_LearningView, UnauthorizedView {
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    private Context contInst;
    private All_LearningPresenter learning;

    /**
     * 1-based page number of the most recent request; page 1 means a fresh list, so Response
     * clears listinfo and showWait shows the full-screen loader.
     */
    private int current_paging = 1;
    /**
     * True only when the last page returned held exactly perPage items; it gates further page
     * requests and tells setAdapter that the adapter is already attached.
     */
    private boolean mHaveMoreDataToLoad = false;
    private List<Obj_Data> listinfo;
    private Adapter_Learn_App adapter;
    private LinearLayoutManager mLayoutManager;
    private ClsSharedPreference sharedPreference;

    private boolean first_loading = true;

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        contInst = this;
        ButterKnife.bind(this);

        sharedPreference = new ClsSharedPreference(contInst);
        tv_title.setText(R.string.learning);
        ((Global) getApplication()).getGitHubComponent().inject_learning_app(this);
        // Must follow the component injection above, because the presenter is handed
        // retrofitApiInterface when it is constructed.
        create_presenter();
        create_adapter();
        initi_list();
    }

    private void create_presenter() {
        learning = new All_LearningPresenter(retrofitApiInterface, Act_Learning_App.this, Act_Learning_App.this);
    }

    /**
     * Only creates the adapter and the layout manager; setAdapter attaches the adapter to rvList
     * later, when the first page's response arrives.
     */
    private void create_adapter() {
        adapter = new Adapter_Learn_App(contInst, Global.getSizeScreen(contInst));
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }

    private void initi_list() {
        if (Global.NetworkConnection(contInst)) {
            // Resets paging so that a retry from the no-network or retry panel starts over at page
            // 1.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            learning.Get_Education_List(current_paging, 0);

            // Clearing first keeps repeated calls from stacking several scroll listeners, each of
            // which would request pages.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page_no) {
                    // The counter advances on every load-more signal, but a request is sent only
                    // while the previous page came back full.
                    current_paging = current_paging + 1;
                    if (mHaveMoreDataToLoad) {
                        learning.Get_Education_List(current_paging, 0);

                    }
                }
            });
        } else {
            // Without a connection no request is made and only the no-network panel is shown; its
            // button calls initi_list again.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Response calls this with mHaveMoreDataToLoad before updating the flag for that response. On
     * page 1 the flag is false (reset in initi_list), so the adapter is attached. After a full
     * page the flag is true, so the already attached adapter is only notified.
     */
    private void setAdapter(boolean has_morepage) {
        if (!has_morepage)
            rvList.setAdapter(adapter);
        else
            adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_list();
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        super.finish();
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);

        // Page 1 hides the list behind the full-screen loader; later pages keep the list visible
        // and show the small progress view.
        if (current_paging == 1) {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);

        } else {
            rlMain.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);

        }
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void Response(Ser_Products ser_products) {
        // Later pages are appended, so listinfo holds every item loaded so far.
        if (current_paging == 1) listinfo.clear();
        listinfo.addAll(ser_products.getData());
        adapter.setData(listinfo);

        // listinfo holds all pages, so the empty message appears only when nothing has been loaded
        // at all.
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText("آموزشی یافت نشد");
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        // Must run before mHaveMoreDataToLoad is updated below, because it uses the flag's value
        // from the previous response to choose between attaching and notifying.
        setAdapter(mHaveMoreDataToLoad);

        // A full page means more may follow: with perPage 10, a page of 10 enables the next
        // request and a page of 7 stops paging. If the final page is exactly full, one more
        // request returns an empty page, and that stops it.
        if (ser_products.getData().size() == ser_products.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }

    }

    /**
     * Success, failure and server failure of the logout call all end the same way: the local
     * session is cleared and Splash starts in a fresh task.
     */
    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        // NEW_TASK together with CLEAR_TASK removes this activity and everything below it, so back
        // cannot return to the list after logout.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // The retry panel's button runs initi_list, which reloads from page 1.
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onServerFailure(Ser_Products serverResponse) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change serverResponse) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void SetLogOut() {
        // The logout request is only started here; the session is cleared and the screen closed at
        // once, without waiting for the presenter's logout callbacks.
        learning.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);

        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }
}
