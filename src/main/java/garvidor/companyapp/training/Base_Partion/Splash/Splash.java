/*
 * Has no UI of its own; its only work is the hand-off done in onCreate.
 */
package garvidor.companyapp.training.Base_Partion.Splash;

import android.content.Intent;
import android.os.Bundle;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Component.BaseActivity;

/** The launcher: opens Act_Main and closes itself, so back does not return here. */
public class Splash extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, Act_Main.class));
        // Runs after startActivity, so the next screen is already requested when this one
        // finishes.
        finish();
    }
}
