// Replacement for eightbitlab's BlurView (served on JitPack only, not here): only the members the app calls.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * A FrameLayout that draws, under its children, a blurred copy of what lies behind it in the root
 * it was set up with. Before each draw of the window it takes the root (without any BlurView) at
 * 1/8 size into a bitmap and blurs it with a box blur of the radius; it draws that bitmap scaled up.
 */
public class BlurView extends FrameLayout {
    private static final int SCALE = 8;
    /** Set while a root is drawn into a blur bitmap, so that no BlurView draws itself there. */
    private static boolean capturing;

    private ViewGroup root;
    private Drawable frameClearDrawable;
    private float blurRadius = 16;
    private Bitmap bitmap;
    private final int[] rootLocation = new int[2];
    private final int[] location = new int[2];
    private final ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
        if (!capturing) {
            update();
        }
        return true;
    };

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** Blurs what lies behind this view in rootView. */
    public BlurView setupWith(ViewGroup rootView) {
        if (root != null) {
            root.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }
        root = rootView;
        if (isAttachedToWindow()) {
            root.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        }
        return this;
    }

    /** Drawn first in each blurred frame, in window coordinates (e.g. the window background). */
    public BlurView setFrameClearDrawable(Drawable drawable) {
        frameClearDrawable = drawable;
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        blurRadius = radius;
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (root != null) {
            root.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (root != null) {
            root.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void draw(Canvas canvas) {
        if (capturing) {
            return;
        }
        if (bitmap != null) {
            canvas.save();
            canvas.scale(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
            canvas.drawBitmap(bitmap, 0, 0, null);
            canvas.restore();
        }
        super.draw(canvas);
    }

    /** Takes what lies behind this view in the root into the bitmap, blurred. */
    private void update() {
        if (root != null && getWidth() > 0 && getHeight() > 0) {
            int width = Math.max(1, getWidth() / SCALE);
            int height = Math.max(1, getHeight() / SCALE);
            if (bitmap == null || bitmap.getWidth() != width || bitmap.getHeight() != height) {
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            bitmap.eraseColor(0);
            Canvas capture = new Canvas(bitmap);
            capture.scale(width / (float) getWidth(), height / (float) getHeight());
            getLocationInWindow(location);
            root.getLocationInWindow(rootLocation);
            capture.translate(-location[0], -location[1]);
            if (frameClearDrawable != null) {
                frameClearDrawable.draw(capture);
            }
            capture.translate(rootLocation[0], rootLocation[1]);
            capturing = true;
            try {
                root.draw(capture);
            } finally {
                capturing = false;
            }
            blur(bitmap, Math.max(1, Math.round(blurRadius / SCALE)));
        }
    }

    /** A box blur of the given radius, across then down. */
    private static void blur(Bitmap bitmap, int radius) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        boxBlur(pixels, width, height, 1, width, radius);
        boxBlur(pixels, height, width, width, 1, radius);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    /** Averages each pixel with its neighbours within radius along lines of the given length and step. */
    private static void boxBlur(int[] pixels, int length, int lines, int step, int lineStep, int radius) {
        int[] line = new int[length];
        for (int l = 0; l < lines; l++) {
            int start = l * lineStep;
            for (int i = 0; i < length; i++) {
                line[i] = pixels[start + i * step];
            }
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++, n++) {
                    int c = line[k];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                }
                pixels[start + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | b / n;
            }
        }
    }
}
