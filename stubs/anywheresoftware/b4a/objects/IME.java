// Stand-in for the B4A runtime's IME object (not the real library): input filters, the keyboard,
// and the HeightChanged event when the activity's height changes.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;

import anywheresoftware.b4a.BA;

public class IME {
    private String eventName;

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    public void AddHeightChangedEvent(final BA ba) {
        ba.vg.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                if (b - t != ob - ot && ob - ot > 0)
                    ba.raiseEventFromUI(this, eventName + "_heightchanged", b - t, ob - ot);
            }
        });
    }

    public void SetLengthFilter(EditText et, int length) {
        addFilter(et, new InputFilter.LengthFilter(length));
    }

    public void SetCustomFilter(EditText et, int inputType, final String acceptedChars) {
        et.setInputType(inputType);
        addFilter(et, new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder sb = new StringBuilder();
                for (int i = start; i < end; i++)
                    if (acceptedChars.indexOf(source.charAt(i)) >= 0)
                        sb.append(source.charAt(i));
                return sb.length() == end - start ? null : sb;
            }
        });
    }

    private static void addFilter(EditText et, InputFilter filter) {
        ArrayList<InputFilter> filters = new ArrayList<InputFilter>(Arrays.asList(et.getFilters()));
        filters.add(filter);
        et.setFilters(filters.toArray(new InputFilter[0]));
    }

    public void ShowKeyboard(View view) {
        view.requestFocus();
        imm(view.getContext()).showSoftInput(view, 0);
    }

    public void HideKeyboard(BA ba) {
        // The window's focus, as Activity.getCurrentFocus gives it on a device (Robolectric's activity keeps its own).
        View focus = ba.activity.getWindow().getCurrentFocus();
        if (focus != null)
            imm(ba.context).hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    private static InputMethodManager imm(Context c) {
        return (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
