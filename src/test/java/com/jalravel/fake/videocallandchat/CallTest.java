/*
 * Exercises the fake-call flow from end to end under Robolectric. Picking a card stores the caller
 * in AppPrefs, a delay button broadcasts the timer intent, the receiver later starts the ringing
 * service, the service opens the incoming-call screen, and answering leads to the video screen.
 * setUp gives ShadowMediaPlayer a media info provider so the players accept any source, and
 * registers a back camera at id 0 and a front camera at id 1. The prefs object reads the same
 * application preferences that the activities write. A nested shadow makes camera 0 throw, so one
 * test can check that both call screens still open.
 */
package com.jalravel.fake.videocallandchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.widget.Button;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import app.ads.AppPrefs;
import app.promo.CallTimerReceiver;

/** Pick a caller, schedule the call, ring, answer, the video call. */
@RunWith(RobolectricTestRunner.class)
public class CallTest {
    /**
     * Records broadcasts and started and stopped services for every activity and service built in
     * one test, so the assertions can read them after a click.
     */
    ShadowApplication app;
    AppPrefs prefs;

    @Before
    public void setUp() {
        app = shadowOf(RuntimeEnvironment.getApplication());
        prefs = new AppPrefs(RuntimeEnvironment.getApplication());
        // Every source gets an empty MediaInfo, so the ringtone and video players can be given any
        // path or URI without real media behind it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // The switch-camera checks below expect the back camera at id 0, so these ids must stay in
        // this order.
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
    }

    @Test
    public void fixedCardsStoreTheirEntryAndTheDetailsShowIt() {
        // Points the admin panel at a closed local port, so the listing's network request fails
        // and the test does not depend on a network.
        Idle.closedPanel();
        FV_ListingActivity listing = Robolectric.buildActivity(FV_ListingActivity.class).setup().get();
        // Each row holds the card's view id name, the value stored for both image and video, the
        // name the details screen shows and the stored number, for example crd_one gives vid1 and
        // Liza.
        String[][] cards = {{"crd_one", "vid1", "Liza", "98-100-598-1"}, {"crd_four", "vid4", "Baby", "98-100-708-4"}};
        for (String[] card : cards) {
            // The id is looked up by its resource name, because the card ids are held as strings
            // in the table above.
            listing.findViewById(listing.getResources().getIdentifier(card[0], "id", listing.getPackageName())).performClick();
            Intent next = shadowOf(listing).getNextStartedActivity();
            assertEquals(FV_MainActivity.class.getName(), next.getComponent().getClassName());
            // Both image_name and Video receive the same value, so each of them equals vid1 for
            // the first card.
            assertEquals(card[1], prefs.preferences.getString("image_name", null));
            assertEquals(card[1], prefs.preferences.getString("Video", null));
            assertEquals(card[3], prefs.preferences.getString("Number", null));
            // Built from the captured intent after the click has written prefs, so the details
            // screen shows the picked card's name.
            FV_MainActivity details = Robolectric.buildActivity(FV_MainActivity.class, next).setup().get();
            assertEquals(card[2], details.textName.getText().toString());
        }
    }

    @Test
    public void eachDelaySendsItsBroadcastAndSaysSo() {
        // Each row holds a button id, the MyData delay in milliseconds and the wording of the
        // toast. The "now" button sends 1000 ms and the toast says "1 second".
        Object[][] delays = {{R.id.txt_now, 1000, "1 second"}, {R.id.txt_10sec, 10000, "10 second"},
                {R.id.txt_30sec, 30000, "30 second"}, {R.id.txt_1min, 60000, "1 minute"},
                {R.id.txt_5min, 300000, "5 minute"}, {R.id.txt_15min, 900000, "15 minute"}};
        for (Object[] delay : delays) {
            // A new activity is built for each delay, because every click finishes the one before.
            FV_MainActivity details = Robolectric.buildActivity(FV_MainActivity.class).setup().get();
            details.findViewById((Integer) delay[0]).performClick();
            // Broadcasts from earlier iterations stay in the list, so only the last entry belongs
            // to this click.
            Intent sent = app.getBroadcastIntents().get(app.getBroadcastIntents().size() - 1);
            assertEquals("com.girlfriend.dating.fakevideocall", sent.getAction());
            assertEquals(delay[1], sent.getIntExtra("MyData", -1));
            assertEquals("You will receive video call in " + delay[2] + ".", ShadowToast.getTextOfLatestToast());
            assertTrue(details.isFinishing());
        }
    }

    @Test
    public void timerStartsTheRingAfterItsDelay() throws Exception {
        // A 300 ms delay for card 4, short enough for the polling below.
        Intent broadcast = new Intent("com.girlfriend.dating.fakevideocall").putExtra("MyData", 300).putExtra("card", 4);
        new CallTimerReceiver().onReceive(RuntimeEnvironment.getApplication(), broadcast);
        // Nothing has started yet, which shows the receiver defers the service rather than
        // starting it inside onReceive.
        assertNull(app.peekNextStartedService());
        // Polls the real clock with sleeps instead of idling the looper, so a delay running off
        // the main looper can elapse. After 5 s the loop gives up and the next lines fail on a
        // null service.
        long deadline = System.currentTimeMillis() + 5000;
        while (app.peekNextStartedService() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        Intent service = app.getNextStartedService();
        assertEquals(FV_SoundService.class.getName(), service.getComponent().getClassName());
        // The card extra from the broadcast reaches the service intent unchanged.
        assertEquals(4, service.getIntExtra("card", 0));
    }

    @Test
    public void soundServiceRingsVibratesAndOpensTheCall() {
        // Calls startCommand with flags 0 and startId 1, which drives onStartCommand, where the
        // ringing is expected to begin.
        FV_SoundService service = Robolectric.buildService(FV_SoundService.class).create().startCommand(0, 1).get();
        assertTrue(service.mediaPlayer.isLooping());
        assertTrue(service.mediaPlayer.isPlaying());
        // The vibration pattern must have 17 entries.
        assertEquals(17, shadowOf(service.vibrator).getPattern().length);
        assertEquals(FV_CameraActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void incomingCallShowsTheCallerAndAnswersOrEnds() {
        // The name is saved before the activity is built, so onCreate can read it into txtName.
        prefs.saveName("Liza");
        FV_CameraActivity call = Robolectric.buildActivity(FV_CameraActivity.class).setup().get();
        assertEquals("Liza", call.txtName.getText().toString());
        // The camera preview must be the first child of the preview container.
        assertEquals(call.cameraPreview, call.preview.getChildAt(0));
        assertTrue(call.useFrontCamera);
        call.switchCamBtn.performClick();
        assertFalse(call.useFrontCamera);
        // Switching away from the front camera opens id 0, the back camera registered in setUp.
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());

        // Answering stops the ringing service first and then opens the video call.
        call.captureBtn.performClick();
        assertEquals(FV_SoundService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
        assertEquals(FV_VideoActivity.class.getName(), shadowOf(call).getNextStartedActivity().getComponent().getClassName());

        // Ending the call also stops the ringing service, returns to the listing with FromVideo
        // set to true and finishes this screen.
        call.btnOnCall.performClick();
        assertEquals(FV_SoundService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
        Intent listing = shadowOf(call).getNextStartedActivity();
        assertEquals(FV_ListingActivity.class.getName(), listing.getComponent().getClassName());
        assertTrue(listing.getBooleanExtra("FromVideo", false));
        assertTrue(call.isFinishing());
    }

    @Test
    public void videoCallPlaysTheChosenVideoAndTogglesItsButtons() {
        // Saved before the build, so the video screen picks vid3 in onCreate.
        prefs.saveVideo("vid3");
        FV_VideoActivity call = Robolectric.buildActivity(FV_VideoActivity.class).setup().get();
        int vid3 = call.getResources().getIdentifier("vid3", "raw", call.getPackageName());
        assertEquals("android.resource://" + call.getPackageName() + "/" + vid3, shadowOf(call.videoView).getVideoPath());
        assertEquals(call.cameraPreview, call.higherPreviewLayout.getChildAt(0));

        // Each click toggles the button's icon, so the second mic click below brings back
        // ic_mic_none_24px.
        call.micButton.performClick();
        assertEquals(R.drawable.ic_mic_off_24px, shadowOf(call.micButton.getBackground()).getCreatedFromResId());
        call.showVideoButton.performClick();
        assertEquals(R.drawable.ic_videocam_off_24px, shadowOf(call.showVideoButton.getBackground()).getCreatedFromResId());
        call.micButton.performClick();
        assertEquals(R.drawable.ic_mic_none_24px, shadowOf(call.micButton.getBackground()).getCreatedFromResId());
        assertTrue(call.usingFrontCamera);
        call.switchButton.performClick();
        assertFalse(call.usingFrontCamera);

        // Cutting the call returns to the listing and finishes this screen.
        call.cutButton.performClick();
        assertEquals(FV_ListingActivity.class.getName(), shadowOf(call).getNextStartedActivity().getComponent().getClassName());
        assertTrue(call.isFinishing());

        // With a file name saved as Video and a base URL saved as Number, the path is the Number
        // value followed by the Video value.
        prefs.saveVideo("anna.mp4");
        prefs.saveNumber("http://127.0.0.1:1/media/");
        FV_VideoActivity listed = Robolectric.buildActivity(FV_VideoActivity.class).setup().get();
        assertEquals("http://127.0.0.1:1/media/anna.mp4", shadowOf(listed.videoView).getVideoPath());
    }

    /** The back (default) camera is held by another app: it can't be opened, by default or by id. */
    @Implements(Camera.class)
    public static class BusyBackCamera extends ShadowCamera {
        @Implementation
        protected static Camera open() {
            // Delegates to open(0), so opening the default camera fails as well.
            return open(0);
        }

        @Implementation
        protected static Camera open(int cameraId) {
            if (cameraId == 0) {
                // Simulates another app holding the back camera.
                throw new RuntimeException("Fail to connect to camera service");
            }
            // Every other id is handed to the normal ShadowCamera.
            return ShadowCamera.open(cameraId);
        }
    }

    /**
     * This shadow replaces Camera for this test only.
     */
    @Test
    @Config(shadows = BusyBackCamera.class)
    public void callScreensOpenWhileTheBackCameraIsBusy() {
        FV_CameraActivity incoming = Robolectric.buildActivity(FV_CameraActivity.class).setup().get();
        // The incoming screen still opens and keeps the front camera.
        assertTrue(incoming.useFrontCamera);
        ActivityController<FV_VideoActivity> controller = Robolectric.buildActivity(FV_VideoActivity.class).setup();
        FV_VideoActivity call = controller.get();
        assertTrue(call.usingFrontCamera && call.camera != null);
        // Switching to the busy back camera leaves camera null instead of crashing the screen.
        call.switchButton.performClick();
        assertNull(call.camera);
        // A pause and resume cycle does not bring back a camera while the back camera stays busy.
        controller.pause().resume();
        assertNull(call.camera);
    }
}
