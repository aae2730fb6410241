// Stand-in for the MaterialDialogs B4A wrapper (not the real library): an AlertDialog with a
// title, text, icon, progress bar and buttons; a button raises EventName_onAny("POSITIVE"|"NEGATIVE").
package de.donmanfred;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.GravityEnum;

import anywheresoftware.b4a.BA;

public class MaterialDialogBuilder {
    private BA ba;
    private String eventName;
    private CharSequence title, content, positive, negative;
    private int titleColor, contentColor, positiveColor, negativeColor, background, contentGravity = -1;
    private Typeface titleFont, contentFont;
    private Drawable icon;
    private boolean progress, cancelable = true, cancelOutside = true;
    private AlertDialog dialog;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        title = content = positive = negative = null;
        titleColor = contentColor = positiveColor = negativeColor = background = 0;
        contentGravity = -1;
        icon = null;
        progress = false;
        cancelable = cancelOutside = true;
    }

    public MaterialDialogBuilder title(CharSequence t) { title = t; return this; }
    public MaterialDialogBuilder titleColor(int c) { titleColor = c; return this; }
    /**
     * In this stub this returns the builder unchanged, as do limitIconToDefaultSize,
     * forceStacking, buttonRippleColor, buttonsGravity, btnStackedGravity,
     * progressIndeterminateStyle and widgetColor, while in MaterialDialogs each of these changes
     * the dialog.
     */
    public MaterialDialogBuilder titleGravity(int g) { return this; }
    public MaterialDialogBuilder content(CharSequence t) { content = t; return this; }
    public MaterialDialogBuilder contentColor(int c) { contentColor = c; return this; }
    public MaterialDialogBuilder contentGravity(GravityEnum g) { contentGravity = g.gravity; return this; }
    public MaterialDialogBuilder positiveText(CharSequence t) { positive = t; return this; }
    public MaterialDialogBuilder positiveColor(int c) { positiveColor = c; return this; }
    public MaterialDialogBuilder negativeText(CharSequence t) { negative = t; return this; }
    public MaterialDialogBuilder negativeColor(int c) { negativeColor = c; return this; }
    public MaterialDialogBuilder icon(Drawable d) { icon = d; return this; }
    public MaterialDialogBuilder limitIconToDefaultSize() { return this; }
    public MaterialDialogBuilder cancelable(boolean b) { cancelable = b; return this; }
    public MaterialDialogBuilder canceledOnTouchOutside(boolean b) { cancelOutside = b; return this; }
    public MaterialDialogBuilder forceStacking(boolean b) { return this; }
    public MaterialDialogBuilder typeface(Typeface titleFont, Typeface contentFont) { this.titleFont = titleFont; this.contentFont = contentFont; return this; }
    public MaterialDialogBuilder buttonRippleColor(int c) { return this; }
    public MaterialDialogBuilder backgroundColor(int c) { background = c; return this; }
    public MaterialDialogBuilder buttonsGravity(int g) { return this; }
    public MaterialDialogBuilder btnStackedGravity(GravityEnum g) { return this; }
    /**
     * Both arguments are ignored here, so any call gives a spinning bar with no maximum, whereas
     * in MaterialDialogs a false first argument shows a horizontal bar that counts up to max.
     */
    public MaterialDialogBuilder progressType(boolean indeterminate, int max) { progress = true; return this; }
    public MaterialDialogBuilder progressIndeterminateStyle(boolean horizontal) { return this; }
    public MaterialDialogBuilder widgetColor(int c) { return this; }

    private DialogInterface.OnClickListener raise(final String action) {
        return new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface d, int which) {
                ba.raiseEvent(MaterialDialogBuilder.this, eventName + "_onany", action);
            }
        };
    }

    public MaterialDialogBuilder build() {
        AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(content).setIcon(icon)
                .setCancelable(cancelable);
        if (positive != null)
            b.setPositiveButton(positive, raise("POSITIVE"));
        if (negative != null)
            b.setNegativeButton(negative, raise("NEGATIVE"));
        if (progress)
            b.setView(new ProgressBar(ba.context));
        dialog = b.create();
        dialog.setCanceledOnTouchOutside(cancelOutside);
        return this;
    }

    public void show() {
        dialog.show();
        if (background != 0)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(background));
        TextView message = dialog.findViewById(android.R.id.message);
        if (message != null) {
            if (contentColor != 0)
                message.setTextColor(contentColor);
            if (contentGravity != -1)
                message.setGravity(contentGravity);
            message.setTypeface(contentFont);
        }
        TextView titleView = dialog.findViewById(dialog.getContext().getResources().getIdentifier("alertTitle", "id", "android"));
        if (titleView != null) {
            if (titleColor != 0)
                titleView.setTextColor(titleColor);
            titleView.setTypeface(titleFont);
        }
        color(dialog.getButton(AlertDialog.BUTTON_POSITIVE), positiveColor);
        color(dialog.getButton(AlertDialog.BUTTON_NEGATIVE), negativeColor);
    }

    private static void color(Button b, int c) {
        if (b != null && c != 0)
            b.setTextColor(c);
    }

    public void hide() {
        if (dialog != null)
            dialog.dismiss();
    }
}
