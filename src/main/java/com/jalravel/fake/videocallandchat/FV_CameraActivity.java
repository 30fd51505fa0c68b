/*
 * Shows a live camera preview behind a caller's name and picture, with buttons that pass capture,
 * ending the call and switching cameras to listener classes built with this activity. onCreate
 * opens the default camera into a CameraPreview inside cPreview and then calls switchCamera. On a
 * device with two or more cameras, switchCamera releases that camera and opens the first
 * front-facing one. onPause releases the camera and sets the field to null. onResume reopens the
 * default camera and restarts the same CameraPreview on it, so the camera field and the
 * useFrontCamera flag change together across these calls.
 */
package com.jalravel.fake.videocallandchat;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import app.promo.CameraToVideoListener;
import app.promo.CameraPreview;
import app.promo.CameraSwitchListener;
import app.promo.CameraToListingListener;
import app.ads.AdConfig;
import app.ads.AdHelper;
import app.ads.AppPrefs;

public class FV_CameraActivity extends AppCompatActivity {
    public Button btnOnCall;
    public Camera camera;
    public Button captureBtn;
    public CameraPreview cameraPreview;
    public Context context;
    public LinearLayout preview;
    public AppPrefs sharedPref;
    public TextView txtName;
    public ImageView imageDetails;
    /**
     * Set from the IsBroadcasted extra on a first creation; after a restore it keeps FALSE, and in
     * this class it is only logged.
     */
    public Boolean isBroadcasted = Boolean.FALSE;
    public Boolean shouldRedirect = Boolean.FALSE;

    public Button switchCamBtn;
    public boolean useFrontCamera = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        Log.i("Receiver", "Broadcast received: camera create ");
        AdHelper.loadNativeBannerAd(this, AdConfig.facebookNativeBanner1, true, AdConfig.bannerImage1);
        // The extra is removed once read, so a later read of the same intent finds no value and
        // getBoolean returns false.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                this.isBroadcasted = Boolean.FALSE;
            } else {
                this.isBroadcasted = extras.getBoolean("IsBroadcasted");
                Log.d("NAStiiiii", "broadcastrecive" + this.isBroadcasted);
                getIntent().removeExtra("IsBroadcasted");
            }
        } else {
            Log.d("NAStiiiii", "broadcastrecive eee" + this.isBroadcasted);
        }
        Log.i("Receiver", "Broadcast received: camera startcamera");
        // Keeps the display on while the preview shows.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.context = this;
        // If opening the camera fails, the error is only printed; camera and cameraPreview may
        // stay null, so the preview is started only on an open camera.
        try {
            this.camera = Camera.open();
            this.camera.setDisplayOrientation(90);
            this.preview = findViewById(R.id.cPreview);
            this.cameraPreview = new CameraPreview(this.context, this.camera);
            this.preview.addView(this.cameraPreview);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.captureBtn = findViewById(R.id.btnCam);
        this.btnOnCall = findViewById(R.id.btnEndCall);
        this.captureBtn.setOnClickListener(new CameraToVideoListener(this));
        this.btnOnCall.setOnClickListener(new CameraToListingListener(this));
        this.switchCamBtn = findViewById(R.id.btnSwitch);
        this.switchCamBtn.setOnClickListener(new CameraSwitchListener(this));
        // switchCamera runs right after, so with two or more cameras this preview is stopped and
        // the camera released again at once.
        if (this.camera != null) this.camera.startPreview();
        // Traced on a phone with a back camera at id 0 and a front one at id 1: the back camera
        // opens first, then the front one replaces it and useFrontCamera becomes true.
        switchCamera();
        this.sharedPref = new AppPrefs(getApplicationContext());
        this.txtName = findViewById(R.id.txt_name);
        this.imageDetails = findViewById(R.id.image_details);
        // The stored image_name value is handed to Glide as is, and txtName falls back to the
        // literal Name when nothing is stored.
        String imageName = this.sharedPref.preferences.getString("image_name", "");
        Glide.with(getApplicationContext()).load(imageName).into(this.imageDetails);
        this.txtName.setText(this.sharedPref.preferences.getString("Name", "Name"));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing here lets other apps use the camera while this one is paused; the null is what
        // makes onResume reopen it.
        if (this.camera != null) {
            this.camera.stopPreview();
            this.camera.setPreviewCallback(null);
            this.camera.release();
            this.camera = null;
        }
    }

    // Releases the current camera and opens the one facing the other way.
    public void switchCamera() {
        Exception error;
        // With one camera or none the method does nothing and the open camera stays in use.
        if (Camera.getNumberOfCameras() > 1) {
            if (this.camera != null) {
                this.camera.stopPreview();
                this.camera.setPreviewCallback(null);
                this.camera.release();
                this.camera = null;
            }
            // useFrontCamera selects the direction: false looks for a front camera, true for a back
            // camera.
            if (!this.useFrontCamera) {
                int numberOfCameras = Camera.getNumberOfCameras();
                int cameraId = -1;
                int i = 0;
                // Scans ids from 0 and stops at the first front-facing camera; the flag flips only
                // when one is found.
                while (true) {
                    if (i >= numberOfCameras) {
                        break;
                    }
                    Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                    Camera.getCameraInfo(i, cameraInfo);
                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                        this.useFrontCamera = true;
                        cameraId = i;
                        break;
                    }
                    i++;
                }
                // With no front camera found, the old camera is already released, so the method
                // returns with camera null and no preview running.
                if (cameraId >= 0) {
                    try {
                        this.camera = Camera.open(cameraId);
                        this.camera.setDisplayOrientation(90);
                        // Relies on the cameraPreview built in onCreate; the new camera is handed
                        // to that same view.
                        this.cameraPreview.restartPreview(this.camera);
                        return;
                    } catch (Exception e) {
                        error = e;
                    }
                } else {
                    return;
                }
            } else {
                int numberOfCameras = Camera.getNumberOfCameras();
                int cameraId = -1;
                int i = 0;
                while (true) {
                    if (i >= numberOfCameras) {
                        break;
                    }
                    Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                    Camera.getCameraInfo(i, cameraInfo);
                    // Mirror of the scan above, looking for the first back-facing camera and
                    // setting the flag to false.
                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        this.useFrontCamera = false;
                        cameraId = i;
                        break;
                    }
                    i++;
                }
                if (cameraId >= 0) {
                    try {
                        this.camera = Camera.open(cameraId);
                        this.camera.setDisplayOrientation(90);
                        this.cameraPreview.restartPreview(this.camera);
                        return;
                    } catch (Exception e) {
                        error = e;
                    }
                } else {
                    return;
                }
            }
            // Reached only when opening or restarting the found camera threw; by then the flag has
            // already flipped to the new direction.
            Toast.makeText(getApplicationContext(), "Something went wrong please try again latter.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        this.isBroadcasted = Boolean.FALSE;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("Receiver", "Broadcast received: camera Resume ");
        // When shouldRedirect is TRUE the activity opens FV_MainActivity and finishes.
        if (this.shouldRedirect) {
            Intent returnIntent = new Intent(getApplicationContext(), FV_MainActivity.class);
            returnIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(returnIntent);
            // finish() does not end this method, so the camera below is still reopened while the
            // activity finishes.
            finish();
        }
        // state only feeds the debug log below.
        String state = "null";
        // Reopens the default (back) camera after onPause released it, so the flag points the next
        // switch at the front; failures are ignored and camera may stay null.
        if (this.camera == null) {
            try {
                this.camera = Camera.open();
                this.useFrontCamera = false;
                this.camera.setDisplayOrientation(90);
                this.cameraPreview.restartPreview(this.camera);
            } catch (Exception e) {
            }
        } else {
            state = "no null";
        }
        Log.d("NAStiiiii", state);
    }
}
