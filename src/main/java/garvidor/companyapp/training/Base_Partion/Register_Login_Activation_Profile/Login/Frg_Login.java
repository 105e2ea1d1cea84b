/*
 * Login page, inflated from frg_login. newInstance creates it with the opening screen recorded in
 * its arguments.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import garvidor.companyapp.training.R;

public class Frg_Login extends Fragment {

    public Frg_Login() {
        super(R.layout.frg_login);
    }

    /** @param from the screen that opened the page, kept under "from" */
    public static Frg_Login newInstance(String from) {
        Frg_Login fragment = new Frg_Login();
        Bundle args = new Bundle();
        args.putString("from", from);
        // The arguments are set before the fragment is attached, which Fragment requires, and they
        // survive the fragment's recreation.
        fragment.setArguments(args);
        return fragment;
    }
}
