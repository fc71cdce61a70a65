/*
 * Shows the product bundle screen. onCreateView inflates the layout through its generated binding,
 * then passes the root to MultipleBundles_ViewBinding, which fills the public view fields.
 * onDestroyView releases the Unbinder kept from that step, so the fields hold views only between
 * those two callbacks.
 */
package com.app.EdugorillaTest1.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.app.EdugorillaTest1.databinding.FragmentMultipleBundlesBinding;

import butterknife.Unbinder;

/**
 * The bundle of products (tests, mocks, books, videos) shown in My packages; views bound by
 * MultipleBundles_ViewBinding.
 */
public class MultipleBundles extends Fragment {

    /**
     * Price, discount and name labels for each product kind. They are null before onCreateView and
     * after onDestroyView.
     */
    public TextView test_price_strike_text, books_strike_text, pi_strike_text, video_strike_text, pi_discount_percent,
            books_discount_percent, test_discount_percent, video_discount_percent, pi_cost, books_cost,
            test_cost_text_view, video_cost, books_series_name, videos_course_name, total_cost, test_series_name_tv,
            carousel_text;
    public ImageView book_image_view, preview_info_imageView, video_iv;
    public CardView pi_card_view, books_card_view, video_card_view;
    public Spinner spinner_test_series, spinner_books, spinner_pi, spinner_video;
    public LinearLayout book_holder, test_holder, pi_holder, video_view_holder, books_iv_holder_layout,
            test_iv_holder_layout, pi_iv_holder_layout, video_iv_holder_layout;
    public RelativeLayout iv_image_relative_layout;
    public RadioButton test_button, pi_button, books_button, video_button;
    public Button m_btn_proceed_payment;
    /**
     * Set in onCreateView. onDestroyView calls unbind on it, so each view destruction must follow
     * a creation.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the root is kept and the binding object is dropped, so views are reached through
        // the public fields instead.
        View root = FragmentMultipleBundlesBinding.inflate(inflater, container, false).getRoot();
        // Must follow inflation, because the view binding looks its views up inside this root.
        unbinder = new MultipleBundles_ViewBinding(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
