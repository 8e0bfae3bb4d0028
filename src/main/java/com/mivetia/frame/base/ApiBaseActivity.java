/*
 * Abstract activity base that builds its ViewBinding, and optionally a ViewModel, by reflection
 * from the concrete subclass's generic type arguments, then calls initData and initView in that
 * order. onCreate runs the whole sequence: orientation lock, status bar colour and icon mode,
 * binding inflation, content view, ViewModel lookup, and then the two subclass hooks. The toolbar
 * helpers find views by shared ids and skip a missing view or container. A loading dialog is
 * created on first use and reused afterwards. Denied results for one permission request code are
 * answered with a single explanatory dialog.
 */
package com.mivetia.frame.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.mivetia.frame.R;

import app.activity.helper.DismissDialogListener;
import app.activity.helper.PermissionRequestListener;
import app.activity.helper.SettingsClickListener;
import app.activity.helper.CancelDialogListener;
import app.activity.helper.Theme;
import app.ui.dialog.LoadingDialog;
import gsonadapter.ToastUtils;
import app.lib.core.locale.LocaleUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class ApiBaseActivity<T extends ViewBinding, VM extends ViewModel>  extends AppCompatActivity {
    /**
     * Set to this in onCreate and null before that, so helpers that read it, such as
     * setStatusBarHeight, work only after onCreate.
     */
    public AppCompatActivity mActivity;
    public T mViewBinding;
    public VM viewModel;
    public LoadingDialog loadingDialog;
    public Callback2 callback;

    /**
     * Read once in onCreate, and only when customStatusBar is true; -1 is 0xFFFFFFFF, opaque
     * white. A subclass must set this before super.onCreate or override getStatusBarColor.
     */
    public int statusBarColor = -1;
    /**
     * True paints the status bar with getStatusBarColor; false makes it translucent through
     * ToastUtils instead.
     */
    public boolean customStatusBar = true;
    /**
     * Applied in onCreate whichever status bar branch runs; later changes take effect only through
     * setIsLightStatusBar.
     */
    public boolean lightStatusBar = true;

    public ApiBaseActivity() {

    }

    @Override
    public void attachBaseContext(Context context) {
        // The context is wrapped before super receives it, so the activity's resources come from
        // the context returned by LocaleUtils.applyLocale.
        super.attachBaseContext(LocaleUtils.applyLocale(context));
    }

    /**
     * Safe to call before showLoading, because a never-created dialog is simply skipped.
     */
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss2();
        }
    }

    public int getStatusBarColor() {
        return statusBarColor;
    }

    /**
     * Applies lightStatusBar again, for a subclass that changes it after onCreate.
     */
    public void setIsLightStatusBar() {
        ToastUtils.setStatusBarLightMode(this, lightStatusBar);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // Every API level except 26 locks the screen to portrait; on 26 the activity takes the
        // orientation of the activity beneath it.
        if(Build.VERSION.SDK_INT != 26){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //竖屏
        }else{
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
        }

        if (customStatusBar) {
            int color = getStatusBarColor();
            Window window = this.getWindow();
            //clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        } else {
            ToastUtils.setTranslucentStatusBar(this);
        }
        ToastUtils.setStatusBarLightMode(this, lightStatusBar);
        // The runtime class's direct superclass must be parameterized with a concrete binding
        // class as its first argument. A subclass of a concrete subclass, or a type variable in
        // that position, fails the cast with ClassCastException.
        Type type = getClass().getGenericSuperclass();
        Class c = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
        try {
            // Calls the binding class's static inflate(LayoutInflater), hence the null receiver. A
            // missing method or a failed call is only printed and leaves mViewBinding null.
            Object invokeObj = c.getDeclaredMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
            mViewBinding = (T) invokeObj;
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        // If inflation fails, mViewBinding stays null and the activity finishes before initData and
        // initView run.
        if (mViewBinding == null) {
            finish();
            return;
        } else {
            setContentView(mViewBinding.getRoot());
        }
        //初始化ViewModel
        Type genType = getClass().getGenericSuperclass();
        Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
        // Only a direct subclass of this class passes two type arguments. For example, X extends
        // ApiBaseActivity2<FooBinding> has one argument, FooBinding, so viewModel stays null.
        // ApiBaseActivity<FooBinding, FooViewModel> yields a FooViewModel scoped to this activity.
        if (params.length == 2) {
            Class<VM> viewModelClass = (Class<VM>) params[1];
            viewModel = ViewModelProviders.of(this).get(viewModelClass);
        }
        // Both hooks run after setContentView and the ViewModel lookup, so they can use
        // mViewBinding and viewModel; initData always runs before initView.
        initData(savedInstanceState);
        initView();
    }

    public abstract void initView();

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public interface Callback2 {
        void onCallback();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 10240 is handled. The first denied permission triggers one dialog, and
        // the break stops further checks. When the platform says a rationale should be shown, the
        // positive button asks again for every permission in the request; otherwise it leads to
        // the settings screen.
        if (10240 == requestCode) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    //拒绝了权限申请后是否需要弹窗提示
                    boolean needShow = shouldShowRequestPermissionRationale(permissions[i]);
                    //如何用户没有禁止权限选择则弹窗解释申请权限原因
                    if (needShow) {
                        new AlertDialog.Builder(this).setTitle("提示")
                                .setMessage("需要授权相关权限")
                                .setNegativeButton("取消", new DismissDialogListener(this))
                                .setPositiveButton("确定", new PermissionRequestListener(this, permissions)).show();
                    } else {
                        new AlertDialog.Builder(this).setTitle("提示信息")
                                .setMessage("当前应用缺少必要权限，该功能暂时无法使用。如若需要，请单击【确定】按钮前往设置中心进行权限授权。")
                                .setNegativeButton("取消", new CancelDialogListener(this))
                                .setPositiveButton("确定", new SettingsClickListener(this)).show();
                    }
                    break;
                }
            }

        }
    }

    /**
     * Looks up R.id.title in the current content, so it must be called after setContentView;
     * without that view it does nothing.
     */
    public void setToolbarTitle(String title) {
        TextView titleTv = findViewById(R.id.title);
        if (titleTv != null) {
            titleTv.setText(title);
        }
    }

    public void setToolbarBackground(int resId){
        View titleBarLayout = findViewById(R.id.toolbar_layout);
        if(titleBarLayout != null){
            titleBarLayout.setBackgroundResource(resId);
        }
    }

    /**
     * Uses mActivity, so it is only meaningful after onCreate. setLayoutParams is called again so
     * the in-place height change triggers a new layout.
     */
    public void setStatusBarHeight(View view) {
        if(view != null && view.getLayoutParams() != null) {
            view.getLayoutParams().height = ToastUtils.getStatusBarHeight(mActivity);
            view.setLayoutParams(view.getLayoutParams());
        }
    }

    /**
     * DARK gives black back icon and texts, LIGHT gives white ones. Any other value, null
     * included, changes nothing.
     */
    public void setToolbarTheme(Theme theme) {
        ImageView leftIcon = findViewById(R.id.left_icon);
        TextView title = findViewById(R.id.title);
        TextView rightIcon = findViewById(R.id.right_icon);
        TextView rightTip = findViewById(R.id.right_tip);
        if (theme == Theme.DARK) {
            if (leftIcon != null) {
                leftIcon.setImageResource(R.drawable.ic_back_black);
            }
            if (title != null) {
                title.setTextColor(getResources().getColor(R.color.common_black));
            }
            if (rightIcon != null) {
                rightIcon.setTextColor(getResources().getColor(R.color.common_black));
            }
            if (rightTip != null) {
                rightTip.setTextColor(getResources().getColor(R.color.common_black));
            }
        } else if (theme == Theme.LIGHT) {
            if (leftIcon != null) {
                leftIcon.setImageResource(R.drawable.ic_back_white);
            }
            if (title != null) {
                title.setTextColor(getResources().getColor(R.color.white));
            }
            if (rightIcon != null) {
                rightIcon.setTextColor(getResources().getColor(R.color.white));
            }
            if (rightTip != null) {
                rightTip.setTextColor(getResources().getColor(R.color.white));
            }
        }
    }

    public void bindBackButton() {
        View leftLayout = findViewById(R.id.left_layout);
        if (leftLayout != null) {
            leftLayout.setOnClickListener(v -> finish());
        }
    }

    /**
     * Only the container is checked, so whenever right_icon_layout_2 exists, right_icon_2 must
     * also exist or setImageResource throws.
     */
    public void setRightIcon2(int resId, View.OnClickListener clickListener) {
        View rightLayout =  findViewById(R.id.right_icon_layout_2);
        if (rightLayout != null) {
            ImageView rightIcon = findViewById(R.id.right_icon_2);
            rightIcon.setImageResource(resId);
            rightLayout.setVisibility(View.VISIBLE);
            rightLayout.setOnClickListener(clickListener);
        }
    }

    /**
     * The dialog is built on the first call and reused afterwards; dismissLoading closes the same
     * instance.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.dialog.show();
    }
}
