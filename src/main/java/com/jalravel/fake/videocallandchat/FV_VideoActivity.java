/*
 * Call screen that plays a looping video and shows the device camera in a preview view. onCreate
 * opens a camera, adds CameraPreview to one of two layouts by Android version, then switches
 * cameras once and wires the switch, hang-up, video and mic buttons to listeners that receive this
 * activity. onPause releases the camera, and onResume reopens the default one and waits for the
 * video behind a "Connecting..." dialog, so camera is null between those two calls and may stay
 * null when opening fails.
 */
package com.jalravel.fake.videocallandchat;

import android.app.ProgressDialog;
import android.content.Context;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdConfig;
import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.promo.CameraPreview;
import app.promo.MicToggleListener;
import app.promo.VideoBackToListingListener;
import app.promo.VideoSwitchListener;
import app.promo.VideoToggleListener;

@SuppressWarnings("deprecation")
public class FV_VideoActivity extends AppCompatActivity {

    public Camera camera;
    /**
     * Tracks which way the open camera faces; switchCamera reads it to pick the opposite side and
     * flips it only when a camera on that side is found.
     */
    public boolean usingFrontCamera = false;



    public Button switchButton, cutButton, showVideoButton, micButton;
    public CameraPreview cameraPreview;
    public LinearLayout previewLayout , higherPreviewLayout ;
    public Context activity;
    public VideoView videoView;
    public Boolean micEnabled = true ;
    public Boolean videoEnabled = true;
    public AppPrefs preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        AdHelper.loadNativeBannerAd(this, AdConfig.facebookNativeBanner1,true,AdConfig.bannerImage1);

        preferences = new AppPrefs(getApplicationContext());
        // Keeps the screen on for as long as this window is shown.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        activity = this;
        try {
            // Opens the default camera. Failure is only logged, so camera may still be null below
            // and the preview is started only on an open camera.
            camera = Camera.open();
            // If the device has no back camera, Camera.open() returns null and this call throws
            // into the catch below.
            camera.setDisplayOrientation(90);
        }catch (Exception e){
            e.printStackTrace();
        }
        previewLayout = findViewById(R.id.cPreview);
        higherPreviewLayout = findViewById(R.id.cPreviewHiger);

        cameraPreview = new CameraPreview(activity,camera);
        // From Android O upward the preview goes into the cPreviewHiger layout, below it into
        // cPreview; only one of them gets the view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            higherPreviewLayout.addView(cameraPreview);
        } else {
            previewLayout.addView(cameraPreview);
        }
        switchButton = findViewById(R.id.btnSwitch);
        switchButton.setOnClickListener(new VideoSwitchListener(this));
        if (camera != null) camera.startPreview();
        // Called right after the default camera starts its preview: on a device with a back camera
        // at index 0 and a front one at index 1, it releases camera 0, finds the front camera and
        // sets usingFrontCamera to true, so the screen starts on the front camera.
        switchCamera();
        cutButton = findViewById(R.id.btnCut);
        showVideoButton = findViewById(R.id.btnShowVideo);
        micButton = findViewById(R.id.btnMic);


        cutButton.setOnClickListener(new VideoBackToListingListener(this));

        showVideoButton.setOnClickListener(new VideoToggleListener(this));

        micButton.setOnClickListener(new MicToggleListener(this));


        // getIdentifier returns 0 when no raw resource has the stored "Video" name, which selects
        // the stored-URL case below; the default name is "vid4".
        int videoID = getResources().getIdentifier(preferences.preferences.getString("Video", "vid4"), "raw", getPackageName());
        String packageName = getPackageName();

        videoView = findViewById(R.id.simpleVideoView);
        // A fixed entry plays its raw video; a listed one plays the stored base URL followed by the
        // stored video name.
        String link = preferences.preferences.getString("Number", "+00 5550100000")+ preferences.preferences.getString("Video", "vid4");
        if (videoID != 0) link = "android.resource://" + packageName + "/" + videoID;
        videoView.setVideoPath(link);
        // A null controller leaves the video with no playback controls.
        videoView.setMediaController(null);
        // Restarting on completion makes the video loop until the screen is paused.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                videoView.start();
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();


        if (videoView != null) {
            videoView.pause();

        }
        // The camera is released on every pause so that it can be opened elsewhere; onResume
        // reopens it because the field is set to null here.
        if (camera != null) {
            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
    }

    // Releases the current camera and opens the one facing the other way, if there is one.
    public void switchCamera() {
        // With a single camera nothing is released or opened, so the switch has no effect.
        if(Camera.getNumberOfCameras() > 1) {
            if (camera != null) {
                camera.stopPreview();
                camera.setPreviewCallback(null);
                camera.release();
                camera = null;
            }
            // Both branches scan cameras in index order and take the first one facing the other
            // way.
            if (usingFrontCamera) {
                int cameraId = -1;
                int numberOfCameras = Camera.getNumberOfCameras();
                for (int i = 0; i < numberOfCameras; i++) {
                    Camera.CameraInfo info = new Camera.CameraInfo();
                    Camera.getCameraInfo(i, info);
                    if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        cameraId = i;
                        usingFrontCamera = false;
                        break;
                    }
                }
                // If no camera faces the wanted way, camera stays null and the flag keeps its old
                // value; a camera that fails to open is only logged and camera stays null.
                if (cameraId >= 0) {
                    try {
                        camera = Camera.open(cameraId);
                        camera.setDisplayOrientation(90);
                        cameraPreview.setCamera(camera);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } else {
                int cameraId = -1;
                int numberOfCameras = Camera.getNumberOfCameras();
                for (int i = 0; i < numberOfCameras; i++) {
                    Camera.CameraInfo info = new Camera.CameraInfo();
                    Camera.getCameraInfo(i, info);
                    if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                        cameraId = i;
                        usingFrontCamera = true;
                        break;
                    }
                }
                if (cameraId >= 0) {
                    try {
                        camera = Camera.open(cameraId);
                        camera.setDisplayOrientation(90);
                        cameraPreview.setCamera(camera);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

        @Override
        public void onDestroy() {
            super.onDestroy();
        }


        @Override
        public void onResume() {
            super.onResume();
            // The dialog is dismissed only from onPrepared, so it stays up until the video is
            // ready; a new dialog and listener are created on every resume.
            final ProgressDialog progressDialog = new ProgressDialog(FV_VideoActivity.this);
            progressDialog.setMessage("Connecting...");
            progressDialog.show();
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    Log.e("TAG", "onPrepared: ");
                    if (videoView != null) {
                        videoView.start();
                        mp.start();
                        progressDialog.dismiss();

                    }
                }

            });

            // state only labels the debug log line below with whether a camera had to be reopened.
            String state = "nu";
            // Reopens the default (back) camera after onPause released it, so the flag points the
            // next switch at the front. A failure is only logged and camera stays null.
            if (camera == null) {
                try {
                    camera = Camera.open();
                    usingFrontCamera = false;

                    camera.setDisplayOrientation(90);
                    cameraPreview.setCamera(camera);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                state = "null";

            }else{
                state = "no null";
            }
            Log.d("nu", state);



    }
  }
