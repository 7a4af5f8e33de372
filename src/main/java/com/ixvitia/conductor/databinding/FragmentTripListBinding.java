/*
 * Base type for the trip-list layout binding: it holds three views found in the layout and a
 * bindable TripListAdapter. It creates instances either by inflating fragment_trip_list or by
 * binding an existing view. Subclasses supply setAdapter, which stores mAdapter and schedules the
 * view update.
 */
package com.ixvitia.conductor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvitia.conductor.R;
import com.ixvitia.conductor.ui.adapters.TripListAdapter;
import com.lorsaza.base.ui.customviews.IconView;

/**
 * The views are final and set once in the constructor from the array that the subclass builds.
 */
public abstract class FragmentTripListBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout emptyView;
    @NonNull
    public final IconView errorIcon;
    @NonNull
    public final TextView tripLbl;
    /**
     * Written only by the subclass's setAdapter and returned by getAdapter.
     */
    @Bindable
    protected TripListAdapter mAdapter;

    protected FragmentTripListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout emptyView, IconView errorIcon, TextView tripLbl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.errorIcon = errorIcon;
        this.tripLbl = tripLbl;
    }
    /**
     * Implementations must also request a rebind so the new adapter reaches the list.
     */
    public abstract void setAdapter(@Nullable TripListAdapter Adapter);
    @Nullable
    public TripListAdapter getAdapter() {
        return mAdapter;
    }
    @NonNull
    public static FragmentTripListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTripListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTripListBinding>inflateInternal(inflater, R.layout.fragment_trip_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTripListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTripListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the result is not attached to any
        // parent.
        return ViewDataBinding.<FragmentTripListBinding>inflateInternal(inflater, R.layout.fragment_trip_list, null, false, component);
    }
    @NonNull
    public static FragmentTripListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTripListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from fragment_trip_list.
        return (FragmentTripListBinding)bind(component, view, R.layout.fragment_trip_list);
    }
}
