/*
 * Shows a Camera's live preview on a SurfaceView by registering itself as its own surface
 * callback. When the surface is created, the held camera starts previewing into it. On each size
 * or format change, the preview is stopped and restarted. The camera field can be replaced through
 * restartPreview or setCamera. surfaceDestroyed is empty, so the class itself never stops the
 * preview or releases the camera when the surface goes away.
 */
package app.promo;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    public SurfaceHolder holder;
    public Camera camera;

    public CameraPreview(Context context, Camera camera) {
        super(context);
        this.holder = getHolder();
        this.camera = camera;
        this.holder.addCallback(this);
        // Older Android versions need push buffers before they can show a camera preview.
        this.holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    /**
     * Stops the held camera's preview before swapping in the given one, so the old camera stops
     * drawing to this surface; nothing happens while the holder has no surface.
     */
    public void restartPreview(Camera camera) {
        if (this.holder.getSurface() != null) {
            try {
                this.camera.stopPreview();
            } catch (Exception ignored) {
                // the preview may not have been running
            }
            setCamera(camera);
            try {
                // The display must be attached before startPreview so frames have a target; any
                // failure is logged here rather than thrown to the caller.
                this.camera.setPreviewDisplay(this.holder);
                this.camera.startPreview();
            } catch (Exception e) {
                Log.d("View", "Error starting camera preview: " + e.getMessage());
            }
        }
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        // Passes the camera already held, so a size change restarts the same camera against the
        // resized surface.
        restartPreview(this.camera);
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        try {
            // With no camera yet, the surface stays blank until restartPreview supplies one.
            if (this.camera != null) {
                this.camera.setPreviewDisplay(surfaceHolder);
                this.camera.startPreview();
            }
        } catch (IOException e) {
            Log.d("View", "Error setting camera preview: " + e.getMessage());
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    }
}
