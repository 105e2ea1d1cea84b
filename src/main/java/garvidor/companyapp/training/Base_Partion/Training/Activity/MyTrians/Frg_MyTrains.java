/*
 * The page Act_Main shows at position 1 once a token is stored. It only inflates frg_my_trains.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians;

import androidx.fragment.app.Fragment;

import garvidor.companyapp.training.R;

public class Frg_MyTrains extends Fragment {

    public Frg_MyTrains() {
        super(R.layout.frg_my_trains);
    }
}
