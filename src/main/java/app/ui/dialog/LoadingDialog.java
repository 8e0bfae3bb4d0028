/*
 * Loading dialog showing a looping Lottie animation centred on screen; the back key can cancel it,
 * but taps outside it cannot.
 */
package app.ui.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.mivetia.frame.R;

public class LoadingDialog extends BaseDialog {
    public LottieAnimationView lottieView;

    public LoadingDialog(@NonNull Activity activity) {
        super(activity);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null);
        lottieView = contentView.findViewById(R.id.lottie_loading);
        // data.json is read from the app's assets, and images the animation references are looked
        // up in the images/ asset folder.
        lottieView.setImageAssetsFolder("images/");
        lottieView.setAnimation("data.json");
        lottieView.setRepeatMode(ValueAnimator.RESTART);
        // INFINITE with RESTART makes the animation loop from its start with no end once it plays.
        lottieView.setRepeatCount(ValueAnimator.INFINITE);
        setContent(contentView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        setGravity2(Gravity.CENTER);
    }
}
