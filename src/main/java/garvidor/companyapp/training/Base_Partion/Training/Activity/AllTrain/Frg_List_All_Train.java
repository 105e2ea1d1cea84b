/*
 * Training list page. It inflates frg_list_all_train through Fragment's layout constructor and
 * adds no behaviour.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain;

import androidx.fragment.app.Fragment;

import garvidor.companyapp.training.R;

public class Frg_List_All_Train extends Fragment {

    public Frg_List_All_Train() {
        super(R.layout.frg_list_all_train);
    }
}
