// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter from the data-binding adapters
// library (androidx.databinding:databinding-adapters), which no registry here serves.
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/** The android:text binding of a TextView, both ways. */
public class TextViewBindingAdapter {
    /**
     * The watcher installed on each view, so that a later call replaces it. The view itself holds
     * the watcher strongly, so a weak value is enough and keeps the view collectable.
     */
    private static final Map<TextView, WeakReference<TextWatcher>> sWatchers = new WeakHashMap<>();

    private TextViewBindingAdapter() {
    }

    /** Sets the text unless the view already shows the same text, so the cursor does not jump. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == null) {
            text = "";
        }
        if (text == old) {
            return;
        }
        if (text instanceof Spanned) {
            // Spans count too: same characters with other spans still need setting.
            if (text.equals(old)) {
                return;
            }
        } else if (old != null && text.length() == old.length()
                && text.toString().contentEquals(old)) {
            return;
        }
        view.setText(text);
    }

    /** The text as a plain String, for writing back into the model. */
    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /**
     * Installs one watcher that forwards to the three listeners and, on every text change, calls
     * textAttrChanged.onChange() so typed text goes back into the model. A watcher installed by an
     * earlier call is removed first; with all four arguments null none is installed.
     */
    public static void setTextWatcher(TextView view, final BeforeTextChanged before,
            final OnTextChanged on, final AfterTextChanged after,
            final InverseBindingListener textAttrChanged) {
        TextWatcher watcher = null;
        if (before != null || on != null || after != null || textAttrChanged != null) {
            watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after2) {
                    if (before != null) {
                        before.beforeTextChanged(s, start, count, after2);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before2, int count) {
                    if (on != null) {
                        on.onTextChanged(s, start, before2, count);
                    }
                    if (textAttrChanged != null) {
                        textAttrChanged.onChange();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (after != null) {
                        after.afterTextChanged(s);
                    }
                }
            };
        }
        TextWatcher old;
        synchronized (sWatchers) {
            WeakReference<TextWatcher> oldRef = watcher == null
                    ? sWatchers.remove(view)
                    : sWatchers.put(view, new WeakReference<>(watcher));
            old = oldRef == null ? null : oldRef.get();
        }
        if (old != null) {
            view.removeTextChangedListener(old);
        }
        if (watcher != null) {
            view.addTextChangedListener(watcher);
        }
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }
}
