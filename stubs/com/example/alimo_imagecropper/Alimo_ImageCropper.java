// Stand-in for the Alimo image cropper (not the real library): an ImageView showing the image under a fixed, centred crop frame; rotates, flips and saves the crop with Bitmap.
package com.example.alimo_imagecropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/** Raises <event>_oncropimagecomplete(String imagePath, boolean success, String exception). */
public class Alimo_ImageCropper extends ViewWrapper<ImageView> {
    private BA ba;
    private String eventName;
    private Bitmap image;
    private int aspectX, aspectY;
    private float paddingRatio;

    /** The formats saveCroppedImage takes. */
    public static class CompressFormat {
        public static final Bitmap.CompressFormat JPEG = Bitmap.CompressFormat.JPEG;
    }

    @Override
    protected ImageView newView(Context context) {
        return new CropView(context);
    }

    @Override
    protected void innerInitialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName;
        super.innerInitialize(ba, eventName);
    }

    /** Shows the image whole and centred. The two strings (empty in the app) are not used. */
    public void EasyStartCropperEngine(String notUsed1, String notUsed2) {
        getObject().setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    /** The frame keeps this fraction of the image's width and height free on each side. */
    public void SetCropWindowPaddingRatio(float ratio) {
        paddingRatio = ratio;
        getObject().invalidate();
    }

    /** The frame is fixed (it is not dragged), so there is nothing to zoom to. */
    public void SetAutoZoomEnabled(boolean enabled) {
    }

    /** The frame is fixed (it is not dragged), so there are no edges to snap. */
    public void SetSnapRadius(float radius) {
    }

    /** A fixed frame ratio, e.g. 1:1; without it the frame takes the whole image. */
    public void SetAspectRatio(int x, int y) {
        aspectX = x;
        aspectY = y;
        getObject().invalidate();
    }

    public void SetImage(String dir, String fileName) {
        image = BitmapFactory.decodeFile(new File(dir, fileName).getPath());
        getObject().setImageBitmap(image);
    }

    /** Turns the image clockwise by whole quarter turns (the app turns by 90). */
    public void rotateImage(int degrees) {
        for (int turns = (degrees / 90 % 4 + 4) % 4; turns > 0; turns--)
            transform(true);
    }

    public void flipImageHorizontally() {
        transform(false);
    }

    /** A quarter turn clockwise, or a mirror left to right, moving the pixels themselves. */
    private void transform(boolean quarterTurn) {
        int w = image.getWidth(), h = image.getHeight();
        int[] from = new int[w * h], to = new int[w * h];
        image.getPixels(from, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++)
                to[quarterTurn ? x * h + (h - 1 - y) : y * w + (w - 1 - x)] = from[y * w + x];
        int newWidth = quarterTurn ? h : w;
        image = Bitmap.createBitmap(newWidth, quarterTurn ? w : h, Bitmap.Config.ARGB_8888);
        image.setPixels(to, 0, newWidth, 0, 0, newWidth, quarterTurn ? w : h);
        getObject().setImageBitmap(image);
    }

    public CompressFormat getCompressFormats() {
        return new CompressFormat();
    }

    /** Writes the framed part of the (rotated, flipped) image to dir/fileName, then raises _oncropimagecomplete, posted. */
    public void saveCroppedImage(String dir, String fileName, Bitmap.CompressFormat format, int quality) {
        File out = new File(dir, fileName);
        try {
            Rect r = cropRect();
            Bitmap crop = Bitmap.createBitmap(image, r.left, r.top, r.width(), r.height());
            OutputStream stream = new FileOutputStream(out);
            try {
                crop.compress(format, quality, stream);
            } finally {
                stream.close();
            }
            ba.raiseEventFromUI(getObject(), eventName + "_oncropimagecomplete", out.getPath(), true, "");
        } catch (Exception e) {
            ba.raiseEventFromUI(getObject(), eventName + "_oncropimagecomplete", out.getPath(), false, String.valueOf(e));
        }
    }

    /** The largest centred rectangle of the aspect ratio (or the whole image) inside the padding, in image pixels. */
    private Rect cropRect() {
        int w = image.getWidth(), h = image.getHeight();
        float left = w * paddingRatio, top = h * paddingRatio;
        float fw = w - 2 * left, fh = h - 2 * top;
        if (aspectX > 0 && aspectY > 0) {
            float scale = Math.min(fw / aspectX, fh / aspectY);
            left += (fw - aspectX * scale) / 2;
            top += (fh - aspectY * scale) / 2;
            fw = aspectX * scale;
            fh = aspectY * scale;
        }
        return new Rect(Math.round(left), Math.round(top), Math.max(Math.round(left) + 1, Math.round(left + fw)),
                Math.max(Math.round(top) + 1, Math.round(top + fh)));
    }

    /** Draws the frame over the image and dims what lies outside it. */
    private class CropView extends ImageView {
        private final Paint frame = new Paint();
        private final Paint dim = new Paint();

        CropView(Context context) {
            super(context);
            frame.setStyle(Paint.Style.STROKE);
            frame.setColor(Color.WHITE);
            frame.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
            dim.setColor(0x88000000);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (image == null)
                return;
            RectF r = new RectF(cropRect());
            getImageMatrix().mapRect(r);
            r.offset(getPaddingLeft(), getPaddingTop());
            int w = getWidth(), h = getHeight();
            canvas.drawRect(0, 0, w, r.top, dim);
            canvas.drawRect(0, r.bottom, w, h, dim);
            canvas.drawRect(0, r.top, r.left, r.bottom, dim);
            canvas.drawRect(r.right, r.top, w, r.bottom, dim);
            canvas.drawRect(r, frame);
        }
    }
}
