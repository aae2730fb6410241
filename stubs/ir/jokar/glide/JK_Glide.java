// Stand-in for JK Glide (not the real library): loads images over HTTP on a background thread, no caching.
package ir.jokar.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.WeakHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import server.Redirect;

public class JK_Glide {
    /** The last load asked for each view (main thread only): a recycled row shows only its latest image. */
    private static final WeakHashMap<ImageView, Builder> current = new WeakHashMap<ImageView, Builder>();

    public Builder Load(String url) {
        return new Builder().LoadURL(url);
    }

    public Builder asBitmap() {
        return new Builder();
    }

    public static class Builder {
        private String url;
        private JK_GlideRequestOptions options = new JK_GlideRequestOptions();

        public Builder LoadURL(String url) {
            this.url = url;
            return this;
        }

        public Builder Apply(JK_GlideRequestOptions options) {
            this.options = options;
            return this;
        }

        /** Shows the placeholder now and the loaded image when it arrives; on failure the placeholder stays. */
        public void Into(ImageViewWrapper imageView) {
            final ImageView view = imageView.getObject();
            if (options.scaleType != null)
                view.setScaleType(options.scaleType);
            view.setImageDrawable(options.placeholder);
            current.put(view, this);
            new Thread(new Runnable() {
                public void run() {
                    try {
                        final Bitmap bitmap = load();
                        BA.handler.post(new Runnable() {
                            public void run() {
                                if (current.get(view) == Builder.this) {
                                    current.remove(view);
                                    view.setImageBitmap(bitmap);
                                }
                            }
                        });
                    } catch (IOException e) {
                        BA.LogInfo("Glide: " + url + ": " + e);
                    }
                }
            }).start();
        }

        /** Raises `<eventName>_OnGetBitmap(tag, BitmapWrapper)`; the wrapper is not initialized when the load failed. */
        public void Into2(final BA ba, String eventName, final Object tag) {
            final String event = eventName.toLowerCase(BA.cul) + "_ongetbitmap";
            new Thread(new Runnable() {
                public void run() {
                    CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
                    try {
                        bitmap.setObject(load());
                    } catch (IOException e) {
                        BA.LogInfo("Glide: " + url + ": " + e);
                    }
                    ba.raiseEventFromDifferentThread(Builder.this, null, 0, event, false, new Object[] {tag, bitmap});
                }
            }).start();
        }

        private Bitmap load() throws IOException {
            HttpURLConnection connection = Redirect.get(url);
            try {
                Bitmap bitmap = BitmapFactory.decodeStream(connection.getInputStream());
                if (bitmap == null)
                    throw new IOException("not an image");
                return options.circleCrop ? circleCrop(bitmap) : bitmap;
            } finally {
                connection.disconnect();
            }
        }
    }

    /** The largest centred circle of the bitmap, transparent around it (pixel by pixel, so it holds on every graphics back end). */
    static Bitmap circleCrop(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        int[] pixels = new int[size * size];
        source.getPixels(pixels, 0, size, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
        float r = size / 2f;
        for (int y = 0; y < size; y++)
            for (int x = 0; x < size; x++)
                if ((x + 0.5f - r) * (x + 0.5f - r) + (y + 0.5f - r) * (y + 0.5f - r) > r * r)
                    pixels[y * size + x] = 0;
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, size, 0, 0, size, size);
        return out;
    }
}
