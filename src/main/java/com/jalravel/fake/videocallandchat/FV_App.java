/*
 * Initializes the ad libraries when the application process starts. The Audience Network starts
 * first, then a one-time setup runs on the shared to2 instance, and an AppOpenManager bound to
 * this application is created last. The to2 setup runs under the lock held on its b field. There
 * the flags d and e choose between only queuing the empty callback, calling a(), or running the
 * full sequence of calls on c_4. A RemoteException anywhere in that sequence is logged and ends
 * it.
 */
package com.jalravel.fake.videocallandchat;

import android.app.Application;
import android.os.RemoteException;

import com.facebook.ads.AudienceNetworkAds;
import com.jalravel.fake.videocallandchat.utils.AppOpenManager;

import f.d.b.a.a.a0.b_2;
import f.d.b.a.a.a0.c_2;
import f.d.b.a.a.r;
import f.d.b.a.b.l.d_2;
import f.d.b.a.e.a.am2;
import f.d.b.a.e.a.el;
import f.d.b.a.e.a.gb;
import f.d.b.a.e.a.l0;
import f.d.b.a.e.a.m;
import f.d.b.a.e.a.on2;
import f.d.b.a.e.a.to2;
import f.d.b.a.e.a.vo2;
import f.d.b.a.e.a.wo2;
import f.d.b.a.e.a.yo2;
import f.d.b.a.e.a.za;

public class FV_App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        AudienceNetworkAds.initialize(this);

         // The callback does nothing on completion; it is only added to a_4 and, on the fallback
         // path, handed to vo2.
         c_2 initializationCompleteCallback = new c_2() {

                @Override
                public void a(b_2 initializationStatus) {

                }
            };
            to2 settingManager = to2.e();
            synchronized (settingManager.b) {
                // Holding the lock makes the flag checks and the setting of d one step, so only
                // one caller reaches the setup branch.
                if (settingManager.d) {
                    to2.e().a_4.add(initializationCompleteCallback);
                } else if (settingManager.e) {
                    settingManager.a();
                } else {
                    // d is set before the calls that can throw, so after a failure later runs only
                    // queue their callback instead of repeating setup.
                    settingManager.d = true;
                    to2.e().a_4.add(initializationCompleteCallback);
                    try {
                        if (za.b == null) {
                            za.b = new za();
                        }
                        za.b.a(this, null);
                        settingManager.d(this);
                        settingManager.c_4.W0(settingManager.new a(null));
                        settingManager.c_4.I5(new gb());
                        settingManager.c_4.initialize();
                        on2 service = settingManager.c_4;
                        wo2 listener = new wo2(settingManager, this);
                        service.L7(null, new f.d.b.a.c.b_2<>(listener));

                        // When both g.a and g.b are -1 the C4 call is skipped; a RemoteException
                        // from it is only logged as a warning and setup continues.
                        if (settingManager.g.a != -1 || settingManager.g.b != -1) {
                            r requestConfiguration = settingManager.g;

                            try {
                                settingManager.c_4.C4(new m(requestConfiguration));
                            } catch (RemoteException e) {
                                d_2.logWarning("Unable to set request configuration parcel.", e);
                            }
                        }

                        l0.a(this);

                        // l0.a(this) has already run above. The fallback replaces h and posts vo2
                        // to el.b only when the am2 flag for l0.R2 is false and b() does not end
                        // in "0".
                        if (!am2.j.f.a(l0.R2).booleanValue() && !settingManager.b().endsWith("0")) {
                            d_2.logInfo("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                            settingManager.h = new yo2(settingManager);
                            el.b.post(new vo2(settingManager, initializationCompleteCallback));
                        }
                    } catch (RemoteException e) {
                        d_2.logError("MobileAdsSettingManager initialization failed", e);
                    }
                }
            }



        new AppOpenManager(this);
    }
}
