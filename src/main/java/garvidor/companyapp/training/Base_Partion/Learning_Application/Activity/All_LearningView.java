/*
 * Callbacks the presenter drives for the list screen. Each request has its own wait pair and its
 * own success, network-failure and server-failure calls, and the _logout set is used only by
 * Logout.
 */
package garvidor.companyapp.training.Base_Partion.Learning_Application.Activity;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;

public interface All_LearningView {
    void showWait();

    void removeWait();

    void showWait_logout();

    void removeWait_logout();

    void Response(Ser_Products ser_products);

    void Responce_logout(Ser_Status_Change ser_status_change);

    void onFailure(String appErrorMessage);

    void onFailure_logout(String appErrorMessage);

    void onServerFailure(Ser_Products serverResponse);

    void onServerFailure_logout(Ser_Status_Change serverResponse);
}
