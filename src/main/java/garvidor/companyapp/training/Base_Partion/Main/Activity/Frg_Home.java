/*
 * Home page of Act_Main. It only inflates frg_home through Fragment's layout constructor.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import androidx.fragment.app.Fragment;

import garvidor.companyapp.training.R;

public class Frg_Home extends Fragment {

    public Frg_Home() {
        super(R.layout.frg_home);
    }
}
