/*
 * A broadcast receiver that shows a connectivity banner inside the view held by
 * ViewManagerSingleton. When offline, it cancels any pending online callbacks, slides the banner
 * up and loops a loader animation. When online, it shows "connecting", switches the text to
 * "connected" after 1.5 s and slides the banner down after 2.5 s, hiding it when the animation
 * ends. If no view is held, broadcasts are ignored.
 */
package com.app.EdugorillaTest1.Helpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.EdugorillaTest1.R;

public class InternetConnection extends BroadcastReceiver {

    public LinearLayout ll_internet;
    public TextView tv_header, tv_subHeader;
    public LottieAnimationView lottie;
    /**
     * Runs the delayed 'connected' text and banner hiding of the last online broadcast, so an
     * offline broadcast can drop them.
     */
    public Handler handler;

    /**
     * Starts at true, so an exception while querying connectivity reports the device as online. A
     * null active network counts as offline.
     */
    public boolean isNetworkAvailable(Context ctx) {
        boolean network_status = true;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager.getActiveNetworkInfo() == null || !connectivityManager.getActiveNetworkInfo().isConnected()) {
                network_status = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return network_status;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        View view = ViewManagerSingleton.getInstance().getView();
        if (view != null) {
            view.getContext();
            // The views are looked up again on every broadcast, so they follow whatever view the
            // singleton currently holds.
            lottie = view.findViewById(R.id.lottie);
            ll_internet = view.findViewById(R.id.ll_internet);
            tv_header = view.findViewById(R.id.tv_header);
            tv_subHeader = view.findViewById(R.id.tv_subHeader);
            if (!isNetworkAvailable(context)) {
                if (handler != null)
                    handler.removeCallbacksAndMessages(null);
                TransitionManager.beginDelayedTransition(ll_internet);
                Animation slideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_up);
                slideUpAnimation.setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationStart(Animation arg0) {
                        ll_internet.setVisibility(View.VISIBLE);
                        TransitionManager.beginDelayedTransition((ViewGroup) view.getRootView());
                    }

                    public void onAnimationRepeat(Animation arg0) {
                    }

                    public void onAnimationEnd(Animation arg0) {
                    }
                });
                // The resource's duration is overridden with 100 ms.
                slideUpAnimation.setDuration(100);
                ll_internet.startAnimation(slideUpAnimation);
                ll_internet.setVisibility(View.VISIBLE);
                tv_header.setText(context.getResources().getString(R.string.no_internet));
                tv_subHeader.setText(context.getResources().getString(R.string.no_data_found));
                // The animation is found by resource name in the raw folder, and the offline state
                // uses it at full scale.
                lottie.setAnimation(context.getResources().getIdentifier("loaderprogress", "raw", context.getPackageName()));
                lottie.setScaleX(1.0f);
                lottie.setScaleY(1.0f);
                lottie.loop(true);
                lottie.playAnimation();

            } else if (isNetworkAvailable(context)) {
                tv_header.setText(context.getResources().getString(R.string.connecting));
                // Handler() binds to the looper of the thread running onReceive, and the delayed
                // steps below run on that thread.
                handler = new Handler();
                ll_internet.setVisibility(View.VISIBLE);
                lottie.setAnimation(context.getResources().getIdentifier("online", "raw", context.getPackageName()));
                lottie.loop(true);
                lottie.setScaleX(0.5f);
                lottie.setScaleX(0.5f);
                lottie.setScaleY(0.5f);
                lottie.playAnimation();
                tv_subHeader.setText(context.getResources().getString(R.string.trying_to_connect));
                // After 1500 ms the banner text changes to "connected", and after 2500 ms the
                // banner slides down. The banner only becomes GONE when the slide-down animation
                // ends.
                handler.postDelayed(() -> {

                    tv_header.setText(context.getResources().getString(R.string.connected));
                    tv_subHeader.setText(context.getResources().getString(R.string.internet_available));
                }, 1500);
                handler.postDelayed(() -> {

                    TransitionManager.beginDelayedTransition(ll_internet);
                    Animation slideDownAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_down);
                    slideDownAnimation.setAnimationListener(new Animation.AnimationListener() {
                        public void onAnimationStart(Animation arg0) {

                        }

                        public void onAnimationRepeat(Animation arg0) {
                        }

                        public void onAnimationEnd(Animation arg0) {
                            // The root-view transition is started before the banner becomes GONE,
                            // so the layout change around it is animated.
                            TransitionManager.beginDelayedTransition((ViewGroup) view.getRootView());
                            ll_internet.setVisibility(View.GONE);
                        }
                    });
                    slideDownAnimation.setDuration(100);
                    ll_internet.startAnimation(slideDownAnimation);
                }, 2500);

            }
        }
    }
}
