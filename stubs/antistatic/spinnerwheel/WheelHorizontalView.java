package antistatic.spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import antistatic.spinnerwheel.adapters.AbstractWheelTextAdapter;

/* Stand-in for the antistatic spinnerwheel library (no registry serves it), with the members the app calls:
 * a horizontal wheel that shows the current item between its neighbours; a tap on a neighbour
 * makes it current. */
public class WheelHorizontalView extends LinearLayout {
    public AbstractWheelTextAdapter adapter;
    public int currentItem;

    public WheelHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setViewAdapter(AbstractWheelTextAdapter adapter) {
        this.adapter = adapter;
        this.currentItem = 0;
        rebuild();
    }

    public AbstractWheelTextAdapter getViewAdapter() {
        return adapter;
    }

    public void setCurrentItem(int index) {
        if (adapter == null || index < 0 || index >= adapter.getItemsCount()) {
            return;
        }
        currentItem = index;
        rebuild();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void rebuild() {
        removeAllViews();
        for (int index = currentItem - 1; index <= currentItem + 1; index++) {
            if (index < 0 || index >= adapter.getItemsCount()) {
                continue;
            }
            View item = adapter.getItem(index, this);
            item.setSelected(index == currentItem);
            final int picked = index;
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    setCurrentItem(picked);
                }
            });
            addView(item);
        }
    }
}
