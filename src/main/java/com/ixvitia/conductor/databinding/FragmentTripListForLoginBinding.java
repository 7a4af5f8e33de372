/*
 * Base type for the trip-list-for-login layout binding. It exposes five views from
 * fragment_trip_list_for_login and two bindable variables, a TripListAdapter and a
 * ConductorViewModel. Static inflate and bind methods produce instances, and the subclass
 * implements both setters. Those setters store the field and schedule the update of the views
 * bound to it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvitia.conductor.R;
import com.ixvitia.conductor.ui.adapters.TripListAdapter;
import com.ixvitia.conductor.viewmodel.ConductorViewModel;
import com.lorsaza.base.ui.customviews.IconView;

public abstract class FragmentTripListForLoginBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout emptyView;
    @NonNull
    public final IconView errorIcon;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tripLbl;
    /**
     * Unlike the plain trip-list binding, the RecyclerView is exposed here, so callers can reach
     * it directly.
     */
    @NonNull
    public final RecyclerView tripListRecyclerView;
    @Bindable
    protected TripListAdapter mAdapter;
    /**
     * The subclass reads this model's tripListError LiveData to fill the error text.
     */
    @Bindable
    protected ConductorViewModel mViewModel;

    /**
     * The order of parameters must match the order in which the subclass passes the array slots.
     */
    protected FragmentTripListForLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout emptyView, IconView errorIcon, SwipeRefreshLayout swipeRefreshLayout
        , TextView tripLbl, RecyclerView tripListRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.errorIcon = errorIcon;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tripLbl = tripLbl;
        this.tripListRecyclerView = tripListRecyclerView;
    }
    public abstract void setAdapter(@Nullable TripListAdapter Adapter);
    @Nullable
    public TripListAdapter getAdapter() {
        return mAdapter;
    }
    /**
     * Implementations must set their dirty bit and request a rebind, or the error text will not
     * follow a new model.
     */
    public abstract void setViewModel(@Nullable ConductorViewModel ViewModel);
    @Nullable
    public ConductorViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentTripListForLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTripListForLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding for R.layout.fragment_trip_list_for_login, attaching
        // it to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentTripListForLoginBinding>inflateInternal(inflater, R.layout.fragment_trip_list_for_login, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTripListForLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTripListForLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the result is not attached to any
        // parent.
        return ViewDataBinding.<FragmentTripListForLoginBinding>inflateInternal(inflater, R.layout.fragment_trip_list_for_login, null, false, component);
    }
    @NonNull
    public static FragmentTripListForLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTripListForLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from fragment_trip_list_for_login.
        return (FragmentTripListForLoginBinding)bind(component, view, R.layout.fragment_trip_list_for_login);
    }
}
