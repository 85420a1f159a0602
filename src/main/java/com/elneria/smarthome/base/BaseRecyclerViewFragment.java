/*
 * Subclasses supply the layouts, the recycler view, its layout manager and the per-row model, and
 * the base calls them in a fixed order. initIntentData runs in onCreate, before any view exists.
 * Then onCreateView inflates the binding, looks up the view model, and calls initXmlModel,
 * initCustomView and initRecycleView. Because the binding exists before getRecyclerView is called,
 * a subclass can return a view from its binding. Loading dialogs are passed on to the hosting
 * activity.
 */
package com.elneria.smarthome.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.elneria.smarthome.utils.ClassUtil;
import com.libra.superrecyclerview.SuperRecyclerView;
import com.libra.superrecyclerview.WrapperAdapter;

/**
 * Fragment twin of BaseSingleRecyclerViewActivity: inflates the binding, looks the view model up
 * from the VM type argument, then fills the SuperRecyclerView with a BaseAdapter whose rows are
 * bound through initItemXmlModel.
 */
public abstract class BaseRecyclerViewFragment<VM extends AndroidViewModel, B extends ViewDataBinding> extends Fragment {
    /**
     * Null before onCreateView and again after onDestroy, so getBinding returns null outside that
     * window.
     */
    private B binding;
    /**
     * Stays null when ClassUtil finds no view model class, and getViewModel then returns null.
     */
    private VM viewModel;
    private BaseAdapter baseAdapter;
    private BaseBindingViewHolder viewHolder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initIntentData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The container supplies layout parameters, but attachToParent is false because the
        // fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutID(), container, false);
        Class<VM> vmClass = ClassUtil.getViewModel(this);
        if (vmClass != null) {
            // Scoped to this fragment's ViewModelStore, so the same instance comes back while that
            // store lives.
            viewModel = new ViewModelProvider(this).get(vmClass);
        }
        // On the first call these run before initRecycleView, so getBaseAdapter still returns null
        // inside them.
        initXmlModel();
        initCustomView();
        initRecycleView();
        return binding.getRoot();
    }

    public B getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    public BaseAdapter getBaseAdapter() {
        return baseAdapter;
    }

    public BaseBindingViewHolder getViewHolder() {
        return viewHolder;
    }

    public void setViewHolder(BaseBindingViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    public abstract int getLayoutID();

    public abstract int getItemLayoutID();

    public abstract void initXmlModel();

    public abstract void updateView();

    public abstract SuperRecyclerView getRecyclerView();

    public abstract RecyclerView.LayoutManager initLayoutManager();

    /**
     * Each row holder calls this with the row's position and item and with that holder's own
     * binding, not the fragment's.
     */
    public abstract BaseXmlModel initItemXmlModel(int position, Object item, ViewDataBinding binding);

    public void initIntentData() {
    }

    public void initCustomView() {
    }

    public void initViewHolderView(ViewDataBinding binding) {
    }

    public RecyclerView.ItemDecoration initItemDecoration() {
        return null;
    }

    public boolean isCanRefresh() {
        return false;
    }

    public void onRefresh() {
    }

    public void initRecycleView() {
        SuperRecyclerView recyclerView = getRecyclerView();
        recyclerView.setLayoutManager(initLayoutManager());
        RecyclerView.ItemDecoration itemDecoration = initItemDecoration();
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
        // initBaseAdapter also assigns the field itself, so this assignment stores the same
        // object.
        baseAdapter = initBaseAdapter();
        // The list gets the wrapper, while baseAdapter stays the inner adapter.
        recyclerView.setAdapter(new WrapperAdapter(requireContext(), baseAdapter));
        if (isCanRefresh()) {
            // Without this registration a pull-to-refresh gesture has no callback, which is why
            // isCanRefresh defaults to false.
            recyclerView.setRefreshListener(this::onRefresh);
        }
    }

    /**
     * The default creates a new adapter on every call, so each run of initRecycleView replaces the
     * previous adapter.
     */
    public BaseAdapter initBaseAdapter() {
        baseAdapter = new BaseAdapter() {
            @NonNull
            @Override
            public BaseBindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ViewDataBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                        getItemLayoutID(), parent, false);
                // Holds only the most recently created holder.
                viewHolder = new BaseBindingViewHolder(itemBinding) {
                    @Override
                    public BaseXmlModel initXmlModel(int position, Object any) {
                        return initItemXmlModel(position, any, itemBinding);
                    }
                };
                // Runs once for each created holder, not for each bind, so view setup placed here
                // is not repeated when holders are reused.
                initViewHolderView(itemBinding);
                return viewHolder;
            }
        };
        return baseAdapter;
    }

    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    public void showLoadingDialog(String message) {
        // Does nothing unless the host is a BaseBindingActivity.
        if (isAdded() && getActivity() instanceof BaseBindingActivity) {
            ((BaseBindingActivity<?, ?>) getActivity()).showLoadingDialog(message);
        }
    }

    public void closeLoadingDialog() {
        if (isAdded() && getActivity() instanceof BaseBindingActivity) {
            ((BaseBindingActivity<?, ?>) getActivity()).closeLoadingDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
