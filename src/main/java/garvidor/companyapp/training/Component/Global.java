/*
 * The Application class builds the dependency graph once, from the base_url string, and also holds
 * static device helpers. The graph's only binding is a singleton RetrofitApiInterface made by
 * NetModule, which is injected into Act_Learning_App through inject_learning_app. Screens reach
 * the graph through the component getter. The helpers read the screen width, whether a network is
 * connected, the ANDROID_ID and the wlan0 hardware address.
 */
package garvidor.companyapp.training.Component;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.net.NetworkInterface;

import javax.inject.Singleton;

import dagger.Provides;
import garvidor.companyapp.training.Base_Partion.Learning_Application.Activity.Act_Learning_App;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Global extends Application {
    private GitHubComponent gitHubComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity is created, so the component exists by the
        // time a screen asks for it.
        gitHubComponent = DaggerGlobal_GitHubComponent.builder().netModule(new NetModule(getString(R.string.base_url))).build();
    }

    public GitHubComponent getGitHubComponent() {
        return gitHubComponent;
    }

    public static int getSizeScreen(Context context) {
        // Width in physical pixels for the current orientation; for example, 1080 on a 1080×2340
        // screen held upright.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean NetworkConnection(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // With no active network the info is null, which counts as offline.
        return info != null && info.isConnected();
    }

    public static String getDeviceId(Context context) {
        // Returns null when the platform has no such ID set.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** wlan0's hardware address, or Android's fixed placeholder when there is none. */
    public static String getMacAddr() {
        try {
            // A missing interface or an absent hardware address throws here, and control falls
            // through to the placeholder.
            byte[] mac = NetworkInterface.getByName("wlan0").getHardwareAddress();
            StringBuilder address = new StringBuilder();
            // Each byte becomes two upper-case hex digits joined by colons; for example, the bytes
            // 0x0A and 0xFF give 0A:FF. An empty array leaves the builder empty.
            for (byte b : mac) address.append(address.length() > 0 ? ":" : "").append(String.format("%02X", b));
            if (address.length() > 0) return address.toString();
        } catch (Exception ignored) {
        }
        return "02:00:00:00:00:00";
    }

    @Singleton
    @dagger.Component(modules = NetModule.class)
    public interface GitHubComponent {
        void inject_learning_app(Act_Learning_App activity);
    }

    @dagger.Module
    public static class NetModule {
        private final String baseUrl;

        NetModule(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        /** Answers are handed on on the main thread, where the screens take them. */
        @Provides
        @Singleton
        RetrofitApiInterface provideApi() {
            return new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post).build().create(RetrofitApiInterface.class);
        }
    }
}
