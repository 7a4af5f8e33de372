// Stand-in for com.lorsaza.labelspinnerlibrary.LabelSpinner of the outside "labelspinner"
// library, which is not served: a spinner with a label (android:hint) and an error line, with
// only the members the app calls.
package com.lorsaza.labelspinnerlibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

/**
 * Stacks three children vertically: a label TextView showing the android:hint attribute (hidden
 * when there is none), an inner Spinner that receives the selection, adapter and listener calls,
 * and a red error TextView hidden until setError gets non-null text. An adapter that also
 * implements LabelBaseAdapter is wrapped so every row or drop-down view that is a TextView shows
 * getDisplayText(position). getAdapter still returns the unwrapped adapter.
 */
public class LabelSpinner extends LinearLayout {

    private final TextView label;
    private final Spinner spinner;
    private final TextView errorView;
    private SpinnerAdapter adapter;

    public LabelSpinner(Context context) {
        this(context, null);
    }

    public LabelSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        label = new TextView(context);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        CharSequence hint = a.getText(0);
        a.recycle();
        label.setText(hint);
        label.setVisibility(hint == null ? GONE : VISIBLE);
        spinner = new Spinner(context);
        errorView = new TextView(context);
        errorView.setTextColor(Color.RED);
        errorView.setVisibility(GONE);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(spinner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public SpinnerAdapter getAdapter() {
        return adapter;
    }

    /**
     * Rows of a LabelBaseAdapter show its display text.
     */
    public void setAdapter(SpinnerAdapter adapter) {
        this.adapter = adapter;
        spinner.setAdapter(adapter instanceof LabelBaseAdapter ? new LabelAdapter(adapter) : adapter);
    }

    public void setSelection(int position) {
        spinner.setSelection(position);
    }

    /**
     * Shows the error under the spinner; null hides it.
     */
    public void setError(CharSequence error) {
        errorView.setText(error);
        errorView.setVisibility(error == null ? GONE : VISIBLE);
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        spinner.setOnItemSelectedListener(listener);
    }

    private static class LabelAdapter implements SpinnerAdapter {
        private final SpinnerAdapter adapter;

        LabelAdapter(SpinnerAdapter adapter) {
            this.adapter = adapter;
        }

        private View label(int position, View view) {
            if (view instanceof TextView) {
                ((TextView) view).setText(((LabelBaseAdapter) adapter).getDisplayText(position));
            }
            return view;
        }

        @Override public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return label(position, adapter.getDropDownView(position, convertView, parent));
        }

        @Override public View getView(int position, View convertView, ViewGroup parent) {
            return label(position, adapter.getView(position, convertView, parent));
        }

        @Override public void registerDataSetObserver(DataSetObserver observer) {
            adapter.registerDataSetObserver(observer);
        }

        @Override public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.unregisterDataSetObserver(observer);
        }

        @Override public int getCount() {
            return adapter.getCount();
        }

        @Override public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override public int getItemViewType(int position) {
            return adapter.getItemViewType(position);
        }

        @Override public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override public boolean isEmpty() {
            return adapter.isEmpty();
        }
    }
}
