/*
 * Centred alert dialog with a message and cancel and OK buttons, sized to the screen width less a
 * fixed margin. Both buttons only dismiss it; callers change the text, labels or visibility
 * through the public fields, as ApiObserver does for its one-button message dialog.
 */
package app.ui.dialog;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivetia.frame.R;

public class SimpleAlertDialog extends BaseDialog implements View.OnClickListener {
    public SimpleAlertDialog(@NonNull Activity activity) {
        super(activity);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_simple_alert, null);
        // setContent must run before setWidth and setHeight, which only touch the layout params of
        // an already set content view.
        setContent(contentView);
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        // 30dp converted to pixels is taken off the screen width; on a 1080-pixel screen at
        // density 3 the dialog is 1080 - 90 = 990 pixels wide.
        setWidth(displayMetrics.widthPixels - (int) (30 * displayMetrics.density));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setGravity2(Gravity.CENTER);
        contentText = contentView.findViewById(R.id.tv_content);
        cancelButton = contentView.findViewById(R.id.btn_cancel);
        okButton = contentView.findViewById(R.id.btn_ok);
        // Both buttons share this listener, and onClick tells them apart by view id.
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }

    public TextView contentText;
    public Button cancelButton;
    public Button okButton;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancel) {
            dismiss2();
        } else if (id == R.id.btn_ok) {
            dismiss2();
        }
    }
}
