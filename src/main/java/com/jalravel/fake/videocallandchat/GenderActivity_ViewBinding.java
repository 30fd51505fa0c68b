/*
 * Connects GenderActivity's fields to views found under a root view and sends taps on the male and
 * female layouts to onViewClicked. The constructor looks up each view by id. A view that is
 * missing or of the wrong type fails through ButterKnife's Utils. The two tapped views are kept so
 * that unbind can remove their listeners.
 */
package com.jalravel.fake.videocallandchat;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.navigation.NavigationView;

public class GenderActivity_ViewBinding implements Unbinder {
    public GenderActivity target;
    /**
     * Set only in the constructor and cleared by unbind, which therefore must run at most once.
     */
    public View maleView,femaleView;

    public GenderActivity_ViewBinding(GenderActivity genderActivity, View view) {
        this.target = genderActivity;
        genderActivity.nativeAdContainer = Utils.findRequiredViewAsType(view, R.id.native_ad_container, "field 'nativeAdContainer'", NativeAdLayout.class);
        // The raw View is kept instead of using only findRequiredViewAsType, because the listener
        // is attached to it as well.
        View maleLayoutview = Utils.findRequiredView(view, R.id.lyMale, "field 'lyMale' and method 'onViewClicked'");
        genderActivity.lyMale = Utils.castView(maleLayoutview,R.id.lyMale , "field 'lyMale'", LinearLayout.class);
        maleView = maleLayoutview;
        // ButterKnife's debouncing listener turns rapid repeat taps into a single doClick call.
        maleLayoutview.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // Both listeners call the same method, which chooses the branch by the view's id.
                genderActivity.onViewClicked(view2);
            }
        });
        View femaleLayoutview = Utils.findRequiredView(view, R.id.lyFemale, "field 'lyFemale' and method 'onViewClicked'");
        genderActivity.lyFemale = Utils.castView(femaleLayoutview,R.id.lyFemale , "field 'lyFemale'", LinearLayout.class);
        femaleView = femaleLayoutview;
        femaleLayoutview.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                genderActivity.onViewClicked(view2);
            }
        });

        genderActivity.nativeAdContainerBanner = Utils.findRequiredViewAsType(view, R.id.native_ad_container_banner, "field 'nativeAdContainerBanner'", NativeAdLayout.class);
        genderActivity.imgQuera = Utils.findRequiredViewAsType(view, R.id.imgQuera, "field 'imgQuera'", ImageView.class);
        genderActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        genderActivity.flAdplaceholder = Utils.findRequiredViewAsType(view, R.id.fl_adplaceholder, "field 'flAdplaceholder'", FrameLayout.class);
        genderActivity.nativeBannerAdContainer = Utils.findRequiredViewAsType(view, R.id.native_banner_ad_container, "field 'nativeBannerAdContainer'", RelativeLayout.class);
        genderActivity.navigationView = Utils.findRequiredViewAsType(view, R.id.nav_view, "field 'navigationView'", NavigationView.class);
        genderActivity.drawerLayout = Utils.findRequiredViewAsType(view, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    }

    @Override
    public void unbind() {
        // A second unbind call would throw on maleView, which is null by then.
        target = null;
        // Releases the click listeners that the constructor set.
        maleView.setOnClickListener(null);
        maleView = null;
        femaleView.setOnClickListener(null);
        femaleView = null;
    }
}
