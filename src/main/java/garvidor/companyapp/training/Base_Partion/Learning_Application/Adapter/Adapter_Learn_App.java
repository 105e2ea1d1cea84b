/*
 * Renders learning items as rows made of a single TextView, one title per row. Each row's width is
 * fixed to a pixel value handed in by the screen, not taken from the layout.
 */
package garvidor.companyapp.training.Base_Partion.Learning_Application.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.R;

/** Keeps the list it is given, so items added to it show after the next change notice. */
public class Adapter_Learn_App extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final int screenWidth;
    /**
     * Starts empty, so getItemCount is 0 and nothing is bound before setData is called.
     */
    private List<Obj_Data> data = new ArrayList<>();

    public Adapter_Learn_App(Context context, int screenWidth) {
        this.context = context;
        this.screenWidth = screenWidth;
    }

    public void setData(List<Obj_Data> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout's root must be a TextView or this cast fails. Inflating with the parent
        // and false gives the row RecyclerView layout params without attaching it, and the next
        // line relies on those params.
        TextView row = (TextView) LayoutInflater.from(context).inflate(R.layout.row_learn_app, parent, false);
        // Overrides the layout width with the given pixels; for example, passing 1080 makes every
        // row 1080 px wide.
        row.getLayoutParams().width = screenWidth;
        // ViewHolder is abstract, hence the empty subclass; the row is reached later through
        // itemView.
        return new RecyclerView.ViewHolder(row) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(data.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
