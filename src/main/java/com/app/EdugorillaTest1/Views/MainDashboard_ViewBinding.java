/*
 * Binds MainDashboard's view fields in the ButterKnife manner. The constructor looks up each id
 * under a given root view and stores the typed view in the matching field of the target, and
 * unbind sets them all back to null. The two calls pair up: a binding is made once for a view tree
 * and unbound once, after which the target's fields hold null and this object is spent.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.EdugorillaTest1.CustomViews.NonSwipeableViewPager;
import com.app.EdugorillaTest1.R;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements Unbinder, so the caller can keep this object and release the views through that
 * common interface.
 */
public class MainDashboard_ViewBinding implements Unbinder {

    /**
     * The bound screen. The constructor sets it and unbind sets it to null, which also marks the
     * binding as already released.
     */
    public MainDashboard target;

    /**
     * source is the root to search under. Every lookup is required, so a missing id or a view of
     * another type fails here, and the error message names the field.
     */
    public MainDashboard_ViewBinding(MainDashboard target, View source) {
        this.target = target;

        target.tv_enquiry = Utils.findRequiredViewAsType(source, R.id.tv_enquiry, "field 'tv_enquiry'", TextView.class);
        target.tv_attemted_test = Utils.findRequiredViewAsType(source, R.id.tv_attemted_test, "field 'tv_attemted_test'", TextView.class);
        target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
        target.tl_bottom_nav = Utils.findRequiredViewAsType(source, R.id.tl_bottom_nav, "field 'tl_bottom_nav'", TabLayout.class);
        target.nav_view = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'nav_view'", NavigationView.class);
        target.profile_image = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profile_image'", CircleImageView.class);
        target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
        target.tv_promo_code = Utils.findRequiredViewAsType(source, R.id.tv_promo_code, "field 'tv_promo_code'", TextView.class);
        target.vp_dashbord = Utils.findRequiredViewAsType(source, R.id.vp_dashbord, "field 'vp_dashbord'", NonSwipeableViewPager.class);
        target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
        target.tv_my_package = Utils.findRequiredViewAsType(source, R.id.tv_my_package, "field 'tv_my_package'", TextView.class);
        target.drawer_icon = Utils.findRequiredViewAsType(source, R.id.drawer_icon, "field 'drawer_icon'", ImageView.class);
        // The field name differs from the id here: header_background is found under
        // R.id.imageView, so a rename on either side must keep this pairing.
        target.header_background = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'header_background'", ImageView.class);
        target.logout = Utils.findRequiredViewAsType(source, R.id.logout, "field 'logout'", TextView.class);
        target.tv_settings = Utils.findRequiredViewAsType(source, R.id.tv_settings, "field 'tv_settings'", TextView.class);
        target.tv_contact_us = Utils.findRequiredViewAsType(source, R.id.tv_contact_us, "field 'tv_contact_us'", TextView.class);
        target.tv_my_profile = Utils.findRequiredViewAsType(source, R.id.tv_my_profile, "field 'tv_my_profile'", TextView.class);
        target.rate_us = Utils.findRequiredViewAsType(source, R.id.rate_us, "field 'rate_us'", TextView.class);
        target.unread_notification = Utils.findRequiredViewAsType(source, R.id.unread_notification, "field 'unread_notification'", TextView.class);
        target.iv_custom_notification = Utils.findRequiredViewAsType(source, R.id.iv_custom_notification, "field 'iv_custom_notification'", ImageView.class);
        // A field added to MainDashboard must be looked up here and cleared in unbind. Otherwise
        // this binding never fills it, or it keeps its view after unbind.
        target.rl_notification = Utils.findRequiredViewAsType(source, R.id.rl_notification, "field 'rl_notification'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MainDashboard target = this.target;
        // A second unbind fails loudly instead of nulling the fields of a target that was already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields and read through the local copy, so the fields can still be
        // reached below while this binding is already marked as spent.
        this.target = null;

        // Dropping these references lets the old views, and the context they hold, be collected
        // once the screen is gone.
        target.tv_enquiry = null;
        target.tv_attemted_test = null;
        target.drawer = null;
        target.tl_bottom_nav = null;
        target.nav_view = null;
        target.profile_image = null;
        target.user_name = null;
        target.tv_promo_code = null;
        target.vp_dashbord = null;
        target.tv_share = null;
        target.tv_my_package = null;
        target.drawer_icon = null;
        target.header_background = null;
        target.logout = null;
        target.tv_settings = null;
        target.tv_contact_us = null;
        target.tv_my_profile = null;
        target.rate_us = null;
        target.unread_notification = null;
        target.iv_custom_notification = null;
        target.rl_notification = null;
    }
}
