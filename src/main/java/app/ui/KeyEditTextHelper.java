package app.ui;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Keeps an "@nickname" mention in an EditText as one piece: insertSpan puts the text at the cursor
 * under the given span, and a backspace right behind such a span deletes the whole mention and
 * tells the callback. Every other key goes to the key listener passed in.
 */
public class KeyEditTextHelper<T> implements View.OnKeyListener {
    public EditText editText;
    public View.OnKeyListener keyListener;
    public Class<T> spanClass;
    public Callback callback;

    public interface Callback {
        void onSpanDeleted(Object span);
    }

    public KeyEditTextHelper(EditText editText, View.OnKeyListener keyListener, Class<T> spanClass) {
        this.editText = editText;
        this.keyListener = keyListener;
        this.spanClass = spanClass;
        editText.setOnKeyListener(this);
    }

    public void insertSpan(T span, String text) {
        Editable editable = editText.getText();
        int start = Math.max(editText.getSelectionStart(), 0);
        editable.insert(start, text);
        editable.setSpan(span, start, start + text.length(), Editable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setSelection(start + text.length());
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                && editText.getSelectionStart() == editText.getSelectionEnd()) {
            Editable editable = editText.getText();
            int cursor = editText.getSelectionStart();
            for (T span : editable.getSpans(0, editable.length(), spanClass)) {
                int start = editable.getSpanStart(span);
                if (editable.getSpanEnd(span) == cursor && start < cursor) {
                    editable.removeSpan(span);
                    editable.delete(start, cursor);
                    if (callback != null) {
                        callback.onSpanDeleted(span);
                    }
                    return true;
                }
            }
        }
        return keyListener != null && keyListener.onKey(v, keyCode, event);
    }
}
