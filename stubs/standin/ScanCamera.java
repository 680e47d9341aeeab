// Stand-in for the device camera (a device, not here): hands over preview frames read from the image file that the JVM property scan.camera.image names.
package standin;

import android.os.Handler;
import android.os.Looper;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import javax.imageio.ImageIO;

public class ScanCamera {

    /** One preview frame: its luminance (the Y plane of a camera frame), row by row. */
    public interface FrameCallback {
        void onFrame(byte[] luminance, int width, int height);
    }

    private static final long FRAME_INTERVAL_MS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private FrameCallback callback;
    private boolean running;

    public void start(FrameCallback frameCallback) {
        callback = frameCallback;
        running = true;
        handler.post(this::nextFrame);
    }

    public void stop() {
        running = false;
        handler.removeCallbacksAndMessages(null);
    }

    private void nextFrame() {
        if (!running) {
            return;
        }
        BufferedImage image = readImage();
        if (image != null) {
            int width = image.getWidth();
            int height = image.getHeight();
            byte[] luminance = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int rgb = image.getRGB(x, y);
                    int r = (rgb >> 16) & 0xFF;
                    int g = (rgb >> 8) & 0xFF;
                    int b = rgb & 0xFF;
                    luminance[y * width + x] = (byte) ((r * 299 + g * 587 + b * 114) / 1000);
                }
            }
            callback.onFrame(luminance, width, height);
        }
        if (running) {
            handler.postDelayed(this::nextFrame, FRAME_INTERVAL_MS);
        }
    }

    /** The image in front of the camera, or null when none is set (a blank view). */
    private static BufferedImage readImage() {
        String path = System.getProperty("scan.camera.image");
        if (path == null) {
            return null;
        }
        try {
            return ImageIO.read(new File(path));
        } catch (IOException e) {
            return null;
        }
    }
}
