package antistatic.spinnerwheel.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/* Stand-in for the antistatic spinnerwheel library (no registry serves it), with the members the app calls:
 * a wheel adapter whose items are texts, each drawn in the given item layout (a TextView). */
public abstract class AbstractWheelTextAdapter {
    public final Context context;
    public final int itemResource;

    protected AbstractWheelTextAdapter(Context context, int itemResource) {
        this.context = context;
        this.itemResource = itemResource;
    }

    public abstract int getItemsCount();

    public abstract CharSequence getItemText(int index);

    public View getItem(int index, ViewGroup parent) {
        TextView view = (TextView) LayoutInflater.from(context).inflate(itemResource, parent, false);
        view.setText(getItemText(index));
        return view;
    }
}
