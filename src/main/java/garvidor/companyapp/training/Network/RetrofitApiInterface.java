/*
 * Declares the two HTTP calls relative to the base URL: a GET of one learning page, and a
 * form-encoded logout POST.
 */
package garvidor.companyapp.training.Network;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RetrofitApiInterface {

    @GET("api/learning")
    Call<Ser_Products> Get_Education_List(@Query("page") int page);

    @FormUrlEncoded
    @POST("api/logout")
    Call<Ser_Status_Change> Logout(@Field("uuid") String uuid, @Field("api_token") String apiToken,
                                   @Field("device_id") String deviceId, @Field("mac") String mac);
}
