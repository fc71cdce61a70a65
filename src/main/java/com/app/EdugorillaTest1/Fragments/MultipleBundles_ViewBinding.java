/*
 * Connects a MultipleBundles instance to its layout: the constructor looks up each view by
 * resource id, checks its widget class and stores it in the matching field, and unbind drops the
 * target and every bound field again. The views fall into four parallel groups, test, books, pi
 * and video. Each group has a strike-through price text, a discount percent text, a cost text, a
 * spinner, a holder layout, an image holder layout and a radio button. Shared views cover the
 * total, the carousel text, the preview image and the payment button. unbind may run only once per
 * binding.
 */
package com.app.EdugorillaTest1.Fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.EdugorillaTest1.R;

public class MultipleBundles_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind; a null value marks the binding as released.
     */
    public MultipleBundles target;

    /**
     * Each required lookup throws IllegalStateException naming the quoted field if the id is
     * absent or holds a different widget class. Fields assigned before a failing lookup stay set.
     */
    public MultipleBundles_ViewBinding(MultipleBundles multipleBundles, View view) {
        this.target = multipleBundles;
        multipleBundles.test_price_strike_text = Utils.findRequiredViewAsType(view, R.id.test_price_strike_text, "field 'test_price_strike_text'", TextView.class);
        multipleBundles.books_strike_text = Utils.findRequiredViewAsType(view, R.id.books_strike_text, "field 'books_strike_text'", TextView.class);
        multipleBundles.pi_strike_text = Utils.findRequiredViewAsType(view, R.id.pi_strike_text, "field 'pi_strike_text'", TextView.class);
        // The video fields read ids spelled with videos_, as here, so searching the layout for the
        // field name will not find the id.
        multipleBundles.video_strike_text = Utils.findRequiredViewAsType(view, R.id.videos_strike_text, "field 'video_strike_text'", TextView.class);
        multipleBundles.pi_discount_percent = Utils.findRequiredViewAsType(view, R.id.pi_discount_percent, "field 'pi_discount_percent'", TextView.class);
        multipleBundles.books_discount_percent = Utils.findRequiredViewAsType(view, R.id.books_discount_percent, "field 'books_discount_percent'", TextView.class);
        multipleBundles.test_discount_percent = Utils.findRequiredViewAsType(view, R.id.test_discount_percent, "field 'test_discount_percent'", TextView.class);
        multipleBundles.video_discount_percent = Utils.findRequiredViewAsType(view, R.id.videos_discount_percent, "field 'video_discount_percent'", TextView.class);
        multipleBundles.pi_cost = Utils.findRequiredViewAsType(view, R.id.pi_cost, "field 'pi_cost'", TextView.class);
        multipleBundles.books_cost = Utils.findRequiredViewAsType(view, R.id.books_cost, "field 'books_cost'", TextView.class);
        // The test and video cost fields read monthly-cost ids (test_monthly_cost,
        // videos_monthly_cost), unlike books_cost and pi_cost.
        multipleBundles.test_cost_text_view = Utils.findRequiredViewAsType(view, R.id.test_monthly_cost, "field 'test_cost_text_view'", TextView.class);
        multipleBundles.video_cost = Utils.findRequiredViewAsType(view, R.id.videos_monthly_cost, "field 'video_cost'", TextView.class);
        multipleBundles.books_series_name = Utils.findRequiredViewAsType(view, R.id.books_series_name, "field 'books_series_name'", TextView.class);
        multipleBundles.videos_course_name = Utils.findRequiredViewAsType(view, R.id.videos_course_name, "field 'videos_course_name'", TextView.class);
        multipleBundles.total_cost = Utils.findRequiredViewAsType(view, R.id.total_cost, "field 'total_cost'", TextView.class);
        // book_image_view reads bookImageView, and test_series_name_tv reads test_series_name; no
        // series-name view is bound for the pi group.
        multipleBundles.book_image_view = Utils.findRequiredViewAsType(view, R.id.bookImageView, "field 'book_image_view'", ImageView.class);
        multipleBundles.test_series_name_tv = Utils.findRequiredViewAsType(view, R.id.test_series_name, "field 'test_series_name_tv'", TextView.class);
        // Card views are bound for pi, books and video only; the test group has none.
        multipleBundles.pi_card_view = Utils.findRequiredViewAsType(view, R.id.pi_card_view, "field 'pi_card_view'", CardView.class);
        multipleBundles.books_card_view = Utils.findRequiredViewAsType(view, R.id.books_card_view, "field 'books_card_view'", CardView.class);
        multipleBundles.video_card_view = Utils.findRequiredViewAsType(view, R.id.video_card_view, "field 'video_card_view'", CardView.class);
        // Spinner ids do not all follow the field names: spinner_books reads spinner_book, and
        // spinner_pi reads spinner_mock.
        multipleBundles.spinner_test_series = Utils.findRequiredViewAsType(view, R.id.spinner_test_series, "field 'spinner_test_series'", Spinner.class);
        multipleBundles.spinner_books = Utils.findRequiredViewAsType(view, R.id.spinner_book, "field 'spinner_books'", Spinner.class);
        multipleBundles.spinner_pi = Utils.findRequiredViewAsType(view, R.id.spinner_mock, "field 'spinner_pi'", Spinner.class);
        multipleBundles.spinner_video = Utils.findRequiredViewAsType(view, R.id.spinner_videos, "field 'spinner_video'", Spinner.class);
        // The holder ids differ in the same way: pi_holder reads mock_view_holder, and book_holder
        // reads books_view_holder.
        multipleBundles.book_holder = Utils.findRequiredViewAsType(view, R.id.books_view_holder, "field 'book_holder'", LinearLayout.class);
        multipleBundles.test_holder = Utils.findRequiredViewAsType(view, R.id.test_view_holder, "field 'test_holder'", LinearLayout.class);
        multipleBundles.pi_holder = Utils.findRequiredViewAsType(view, R.id.mock_view_holder, "field 'pi_holder'", LinearLayout.class);
        multipleBundles.video_view_holder = Utils.findRequiredViewAsType(view, R.id.videos_view_holder, "field 'video_view_holder'", LinearLayout.class);
        multipleBundles.books_iv_holder_layout = Utils.findRequiredViewAsType(view, R.id.books_iv_holder_layout, "field 'books_iv_holder_layout'", LinearLayout.class);
        multipleBundles.test_iv_holder_layout = Utils.findRequiredViewAsType(view, R.id.test_iv_holder_layout, "field 'test_iv_holder_layout'", LinearLayout.class);
        multipleBundles.pi_iv_holder_layout = Utils.findRequiredViewAsType(view, R.id.pi_iv_holder_layout, "field 'pi_iv_holder_layout'", LinearLayout.class);
        multipleBundles.video_iv_holder_layout = Utils.findRequiredViewAsType(view, R.id.videos_iv_holder_layout, "field 'video_iv_holder_layout'", LinearLayout.class);
        // This view is a RelativeLayout, unlike the LinearLayout holders above; if the layout
        // changes its class, this lookup throws.
        multipleBundles.iv_image_relative_layout = Utils.findRequiredViewAsType(view, R.id.iv_image_relative_layout, "field 'iv_image_relative_layout'", RelativeLayout.class);
        // The four radio buttons must be RadioButton views in the layout, because the lookup
        // checks that class.
        multipleBundles.test_button = Utils.findRequiredViewAsType(view, R.id.test_button, "field 'test_button'", RadioButton.class);
        multipleBundles.pi_button = Utils.findRequiredViewAsType(view, R.id.pi_button, "field 'pi_button'", RadioButton.class);
        multipleBundles.books_button = Utils.findRequiredViewAsType(view, R.id.books_button, "field 'books_button'", RadioButton.class);
        multipleBundles.video_button = Utils.findRequiredViewAsType(view, R.id.videos_button, "field 'video_button'", RadioButton.class);
        multipleBundles.carousel_text = Utils.findRequiredViewAsType(view, R.id.carousel_text, "field 'carousel_text'", TextView.class);
        // The field m_btn_proceed_payment reads the id m_btn_proceed_to_payment.
        multipleBundles.m_btn_proceed_payment = Utils.findRequiredViewAsType(view, R.id.m_btn_proceed_to_payment, "field 'm_btn_proceed_payment'", Button.class);
        multipleBundles.preview_info_imageView = Utils.findRequiredViewAsType(view, R.id.preview_info_imageView, "field 'preview_info_imageView'", ImageView.class);
        multipleBundles.video_iv = Utils.findRequiredViewAsType(view, R.id.video_iv, "field 'video_iv'", ImageView.class);
    }

    @Override
    public void unbind() {
        MultipleBundles multipleBundles = this.target;
        // A second call finds target null and throws rather than repeating the clear-out.
        if (multipleBundles == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared first to arm the guard above. The fields are then nulled in the order
        // they were bound, so every view reference taken in the constructor is released. A field
        // added to the constructor without a matching line here keeps that view reachable after
        // unbind.
        this.target = null;
        multipleBundles.test_price_strike_text = null;
        multipleBundles.books_strike_text = null;
        multipleBundles.pi_strike_text = null;
        multipleBundles.video_strike_text = null;
        multipleBundles.pi_discount_percent = null;
        multipleBundles.books_discount_percent = null;
        multipleBundles.test_discount_percent = null;
        multipleBundles.video_discount_percent = null;
        multipleBundles.pi_cost = null;
        multipleBundles.books_cost = null;
        multipleBundles.test_cost_text_view = null;
        multipleBundles.video_cost = null;
        multipleBundles.books_series_name = null;
        multipleBundles.videos_course_name = null;
        multipleBundles.total_cost = null;
        multipleBundles.book_image_view = null;
        multipleBundles.test_series_name_tv = null;
        multipleBundles.pi_card_view = null;
        multipleBundles.books_card_view = null;
        multipleBundles.video_card_view = null;
        multipleBundles.spinner_test_series = null;
        multipleBundles.spinner_books = null;
        multipleBundles.spinner_pi = null;
        multipleBundles.spinner_video = null;
        multipleBundles.book_holder = null;
        multipleBundles.test_holder = null;
        multipleBundles.pi_holder = null;
        multipleBundles.video_view_holder = null;
        multipleBundles.books_iv_holder_layout = null;
        multipleBundles.test_iv_holder_layout = null;
        multipleBundles.pi_iv_holder_layout = null;
        multipleBundles.video_iv_holder_layout = null;
        multipleBundles.iv_image_relative_layout = null;
        multipleBundles.test_button = null;
        multipleBundles.pi_button = null;
        multipleBundles.books_button = null;
        multipleBundles.video_button = null;
        multipleBundles.carousel_text = null;
        multipleBundles.m_btn_proceed_payment = null;
        multipleBundles.preview_info_imageView = null;
        multipleBundles.video_iv = null;
    }
}
