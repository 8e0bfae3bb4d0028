/*
 * Abstract fragment base that inflates its ViewBinding by reflection from the first generic type
 * argument of its direct superclass. Once the view exists it calls initView on every view
 * creation, and lazyLoad only on the first. The binding lives only as long as the view. The
 * helpers reach the fragment's view or the host activity and do nothing when these are
 * unavailable.
 */
package com.mivetia.frame.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.mivetia.frame.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class ApiBaseFragment<T extends ViewBinding>  extends Fragment {
    public FragmentActivity mActivity;

    public T mViewBinding;

    /**
     * Cleared on the first onViewCreated; the fragment instance outlives its view, so a recreated
     * view runs initView but not lazyLoad. Setting it back to true makes the next view creation
     * load again.
     */
    public boolean pendingLoad=true;

    public void setToolbarTitle(String title){
        if (getView() == null) {
            return;
        }
        TextView titleTv = getView().findViewById(R.id.title);
        if(titleTv != null){
            titleTv.setText(title);
        }
    }

    public Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken in onCreate, so it is null until then.
        this.mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The same rule as in ApiBaseActivity applies: the direct superclass must name a concrete
        // binding class. The three-argument inflate passes attachToParent false, because the
        // fragment manager attaches the returned root itself.
        Type type = getClass().getGenericSuperclass();
        Class c = (Class)((ParameterizedType)type).getActualTypeArguments()[0];
        try {
            Object invokeObj = c.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class).invoke(null, getLayoutInflater(), container, false);
            mViewBinding = (T) invokeObj;
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        // Returning null leaves the fragment without a view, so onViewCreated, and with it
        // initView, does not run.
        if (mViewBinding == null) {
            return null;
        }
        return mViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding with the view keeps it from holding destroyed views; code running
        // after this point sees mViewBinding as null.
        mViewBinding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        if(pendingLoad){
            pendingLoad=false;
            lazyLoad();
        }
    }

    public abstract void initView();

    public void lazyLoad(){}

    /**
     * The host activity's loading dialog, when the host is an ApiBaseActivity.
     */
    public void showLoading() {
        if (getActivity() instanceof ApiBaseActivity) {
            ((ApiBaseActivity<?, ?>) getActivity()).showLoading();
        }
    }

    public void dismissLoading() {
        if (getActivity() instanceof ApiBaseActivity) {
            ((ApiBaseActivity<?, ?>) getActivity()).dismissLoading();
        }
    }

    /**
     * Needs the fragment's view. The click finishes the whole host activity rather than popping
     * this fragment.
     */
    public void bindBackButton() {
        if (getView() == null) {
            return;
        }
        View leftLayout = getView().findViewById(R.id.left_layout);
        if (leftLayout != null) {
            leftLayout.setOnClickListener(v -> {
                if (mActivity != null) {
                    mActivity.finish();
                }
            });
        }
    }
}
