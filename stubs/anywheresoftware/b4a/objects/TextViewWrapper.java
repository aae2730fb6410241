// Stand-in for the B4A runtime's text view wrapper (not the real library).
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
    public String getText() { return getObject().getText().toString(); }
    public void setText(CharSequence text) { getObject().setText(text); }
    public void setTextColor(int color) { getObject().setTextColor(color); }
    public float getTextSize() { return getObject().getTextSize() / getObject().getResources().getDisplayMetrics().scaledDensity; }
    public void setTextSize(float size) { getObject().setTextSize(TypedValue.COMPLEX_UNIT_SP, size); }
    public Typeface getTypeface() { return getObject().getTypeface(); }
    public void setTypeface(Typeface typeface) { getObject().setTypeface(typeface); }
    public int getGravity() { return getObject().getGravity(); }
    public void setGravity(int gravity) { getObject().setGravity(gravity); }
    public void setSingleLine(boolean single) { getObject().setSingleLine(single); }
    /**
     * Only Android's TruncateAt names are taken, so "NONE" throws here, where B4A's label takes
     * "NONE" to turn truncation off.
     */
    public void setEllipsize(String mode) { getObject().setEllipsize(TextUtils.TruncateAt.valueOf(mode)); }
}
