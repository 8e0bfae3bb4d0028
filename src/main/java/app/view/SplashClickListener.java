/*
 * Turns a click on the splash screen button into a call to the SplashView callback's onNext.
 */
package app.view;

import android.view.View;

import com.mivetia.frame.view.SplashView;

/**
 * 启动屏幕按钮点击监听器实现
 *
 */

public class SplashClickListener implements View.OnClickListener {
    public final SplashView splashView;

    public SplashClickListener(SplashView splashView){
        this.splashView = splashView;
    }

    @Override
    public void onClick(View v) {
        // callback is read at click time, so it can be set after this listener is attached; null
        // means the click is ignored.
        if(this.splashView.callback != null) this.splashView.callback.onNext();
    }
}
