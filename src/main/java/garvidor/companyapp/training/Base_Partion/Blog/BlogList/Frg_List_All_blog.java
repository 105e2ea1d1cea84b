/*
 * Blog list page. Fragment's layout-id constructor inflates frg_list_all_blog, and the class adds
 * nothing more.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogList;

import androidx.fragment.app.Fragment;

import garvidor.companyapp.training.R;

public class Frg_List_All_blog extends Fragment {

    public Frg_List_All_blog() {
        super(R.layout.frg_list_all_blog);
    }
}
