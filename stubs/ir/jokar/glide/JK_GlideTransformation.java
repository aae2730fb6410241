// Stand-in for JK Glide's transformations (not the real library): only the circle crop.
package ir.jokar.glide;

public class JK_GlideTransformation {
    boolean circleCrop;

    public JK_GlideTransformation CircleCrop() {
        circleCrop = true;
        return this;
    }
}
