// Stand-in for material-dialogs' GravityEnum (not the real library).
package com.afollestad.materialdialogs;

public enum GravityEnum {
    START(android.view.Gravity.START), CENTER(android.view.Gravity.CENTER_HORIZONTAL), END(android.view.Gravity.END);

    public final int gravity;

    GravityEnum(int gravity) {
        this.gravity = gravity;
    }
}
