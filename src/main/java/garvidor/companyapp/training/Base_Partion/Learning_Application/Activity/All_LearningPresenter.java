/*
 * Sends the learning-list and logout requests and routes each outcome to All_LearningView, or to
 * UnauthorizedView when the list request is refused. Both requests go through send, which clears
 * the matching wait indicator first and retries by calling the public method again with tries + 1.
 * When tries starts at 0, a request that keeps failing at the network level goes out three times
 * before the view hears of it.
 */
package garvidor.companyapp.training.Base_Partion.Learning_Application.Activity;

import java.io.IOException;
import java.util.function.Consumer;

import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class All_LearningPresenter {
    private final RetrofitApiInterface api;
    private final All_LearningView view;
    private final UnauthorizedView unauthorizedView;

    public All_LearningPresenter(RetrofitApiInterface api, All_LearningView view, UnauthorizedView unauthorizedView) {
        this.api = api;
        this.view = view;
        this.unauthorizedView = unauthorizedView;
    }

    public void Get_Education_List(int page, int tries) {
        view.showWait();
        // The retry runnable re-enters this method, so each retry shows the wait again and carries
        // the raised count.
        send(api.Get_Education_List(page), tries, view::removeWait, () -> Get_Education_List(page, tries + 1), view::onFailure, response -> {
            // Only the list request checks for 401; a refused session here ends in SetLogOut
            // rather than in an error on screen.
            if (response.isSuccessful())
                view.Response(response.body());
            else if (response.code() == 401)
                unauthorizedView.SetLogOut();
            else
                view.onServerFailure(response.body());
        });
    }

    public void Logout(String uuid, String apiToken, String deviceId, String mac, int tries) {
        view.showWait_logout();
        send(api.Logout(uuid, apiToken, deviceId, mac), tries, view::removeWait_logout,
                () -> Logout(uuid, apiToken, deviceId, mac, tries + 1), view::onFailure_logout, response -> {
            // There is no 401 branch here, so an unsuccessful logout answer never reaches
            // SetLogOut and always goes to onServerFailure_logout.
            if (response.isSuccessful())
                view.Responce_logout(response.body());
            else
                view.onServerFailure_logout(response.body());
        });
    }

    /**
     * Removes the wait, then hands on the answer. A request that got no answer is sent again while
     * fewer than three tries were made.
     */
    private static <T> void send(Call<T> call, int tries, Runnable removeWait, Runnable again, Consumer<String> failure,
                                 Consumer<Response<T>> answer) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                removeWait.run();
                answer.accept(response);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                removeWait.run();
                // Trace: the call with tries 0 fails and retries with 1, which fails and retries
                // with 2; that one fails, 2 < 2 is false, and failure receives the message, after
                // three requests in all. Only an IOException is retried, and any other throwable
                // goes straight to failure. The message can be null when the throwable carries
                // none.
                if (t instanceof IOException && tries < 2)
                    again.run();
                else
                    failure.accept(t.getMessage());
            }
        });
    }
}
